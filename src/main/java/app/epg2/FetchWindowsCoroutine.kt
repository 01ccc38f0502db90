package app.epg2

import app.epg.ChannelProgram
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Network window fetch: launch windows concurrently, each on the view model's dispatcher. */
internal suspend fun fetchWindows(
    scope: CoroutineScope,
    windows: List<List<EpgChannelRef>>,
    dao: EpgViewModel,
    startTime: Long,
    endTime: Long,
): List<Map<EpgChannelRef, List<ChannelProgram>>> =
    windows.map { window ->
        scope.async(dao.ioDispatcher) { loadPrograms(dao, window, startTime, endTime) }
    }.awaitAll()
