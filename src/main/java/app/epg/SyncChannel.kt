package app.epg

import app.cache.dao.CachedProvider

/**
 * The guide of one provider ([channel]): its XMLTV feed (the provider's own EPG URL when it has
 * one) streamed into the guide tables, keeping only [protectedChannelIds] (all channels when
 * null). Returns the number of programmes stored.
 */
internal suspend fun syncChannel(
    channel: CachedProvider,
    repository: EpgRepository,
    protectedChannelIds: Set<String>?,
): Int {
    val download = repository.importGuide(
        channel.dns,
        channel.username,
        channel.password,
        channel.epgUrl,
        channel.credentialId,
        protectedChannelIds,
    )
    repository.insertPrograms(download.programs)
    return download.storedCount + download.programs.size
}
