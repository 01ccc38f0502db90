/*
 * Maps each playlist row with a non-blank EPG channel id to its current program and up to five
 * upcoming ones. Rows are grouped by credential id, and each group's ids are queried in chunks for
 * airing programs and for programs starting within 48 hours.
 */
package app.epg2

import app.epg.ChannelEpgData
import app.epg.ChannelProgram
import app.sync.PlaylistRowEntity

internal suspend fun loadEpgPrograms(
    items: List<PlaylistRowEntity>,
    owner: EpgViewModel,
): Map<PlaylistRowEntity, ChannelEpgData> {
    val nowMs = System.currentTimeMillis()
    val filtered = items.filter { it.epgChannelId.isNotBlank() }
    if (filtered.isEmpty()) return emptyMap()

    val groupedBySource = filtered.groupBy { it.credentialId }
    val results = LinkedHashMap<PlaylistRowEntity, ChannelEpgData>()
    // 48 hours in milliseconds: 48 × 3,600,000 = 172,800,000.
    val endMs = nowMs + 48 * 60 * 60 * 1000L
    val repository = owner.epgRepository

    for ((source, sourceChannels) in groupedBySource) {
        val ids = sourceChannels.map { it.epgChannelId }
        // Each query takes at most 30 ids, so 70 ids run as chunks of 30, 30 and 10.
        val chunks = ids.chunked(30)

        // Programs airing right now (startTime <= now and endTime > now)
        val airing = ArrayList<ChannelProgram>()
        for (chunk in chunks) {
            val dao = repository.dao
            // A blank credential id queries without a credential filter.
            airing += if (source.isBlank()) {
                dao.getAiringPrograms(chunk, nowMs)
            } else {
                dao.getAiringProgramsForCredential(chunk, source, nowMs)
            }
        }
        // If two airing programs share a channel id, the later one in the list wins.
        val currentById = airing.associateBy { it.channelId }

        // Programs in the next 48 hours that have not started yet
        val upcoming = ArrayList<ChannelProgram>()
        for (chunk in chunks) {
            upcoming += repository.getProgramsInRange(chunk, nowMs, endMs, source)
                .values
                .flatten()
                .filter { it.startTime > nowMs }
        }
        val upcomingById = upcoming.groupBy { it.channelId }

        for (channel in sourceChannels) {
            results[channel] = ChannelEpgData(
                channel.epgChannelId,
                currentById[channel.epgChannelId],
                upcomingById[channel.epgChannelId]?.take(5) ?: emptyList(),
            )
        }
    }
    return results
}
