/*
 * Clears the view model's program cache and throttle mark, then reloads one day for up to 40
 * channels with non-blank ids and returns the end of that day.
 */
package app.epg2

internal suspend fun pruneExpired(
    dao: EpgViewModel,
    chunk: List<EpgChannelRef>,
    startTime: Long,
): Long {
    val viewModel = dao
    viewModel.cacheState.value = emptyMap()
    viewModel.throttleMillis.value = 0L
    val ids = chunk.filterNot { it.channelId.isBlank() }
    if (ids.isNotEmpty()) {
        // Fetch one day for at most the first 40 channels
        val endTime = startTime + 24 * 60 * 60 * 1000L
        val map = viewModel.fetchGroupedPrograms(ids.take(40), startTime, endTime)
        viewModel.cacheState.value = map
        viewModel.throttleMillis.value = endTime
        return endTime
    } else {
        // Without usable ids, nothing is fetched and startTime plus 150 minutes is returned.
        return startTime + 150 * 60 * 1000L
    }
}
