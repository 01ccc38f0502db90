/*
 * Finds which cached provider serves a live channel, returning null when any lookup step comes up
 * empty.
 */
package app.player2

import app.cache.dao.CachedProvider

suspend fun StreamUrlBuilder.channelEpgResolver(
    channelId: String,
    epgId: String?,
): CachedProvider? {
    val parsedChannelId = channelId.toIntOrNull() ?: return null
    // A missing stream becomes an empty list before matching.
    val liveStreams = listOfNotNull(playlistRepository.getLiveStream(parsedChannelId))
    val providerId = resolveFirstMatch(liveStreams.map { it.credentialId }, epgId) ?: return null
    return playlistRepository.findProvider(providerId)
}
