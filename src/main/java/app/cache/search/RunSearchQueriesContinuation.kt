package app.cache.search

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Count the cached entries of every content type for [userId] concurrently and report whether
 * all of the counts are zero. Stops checking at the first non-zero count.
 */
internal suspend fun EpgSearchRepository.runSearchQueries(userId: String): Boolean {
    return coroutineScope {
        // All five counts start before the first await, so they run concurrently.
        val jLIVE = async {
            countLiveStreams(userId)
        }
        val jVOD = async {
            countVodStreams(userId)
        }
        val jSERIES = async {
            countSeries(userId)
        }
        val jSERIESEPISODES = async {
            countSeriesEpisodes(userId)
        }
        val jEPGPROGRAMS = async {
            countEpgPrograms(userId)
        }
        // Returning false early does not cancel the remaining counts, because coroutineScope still
        // waits for them. A failed count throws out of the scope.
        if (jLIVE.await() != 0) {
            return@coroutineScope false
        }
        if (jVOD.await() != 0) {
            return@coroutineScope false
        }
        if (jSERIES.await() != 0) {
            return@coroutineScope false
        }
        if (jSERIESEPISODES.await() != 0) {
            return@coroutineScope false
        }
        return@coroutineScope jEPGPROGRAMS.await() == 0
    }
}
