package app.sync4

import app.cache.dao.SharedStateHolder
import app.cache.dao.SeriesRowsCallable
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads a series' seasons and episodes in parallel and reports whether the cache holds
 * any of them. Seasons are checked first; episodes are only awaited when there are no seasons.
 */
suspend fun syncCollections(repository: SeriesSyncRepository, credentialId: String, seriesId: Int): Boolean =
    coroutineScope {
        // Both loads start at once; a failure in either cancels the other and is rethrown from
        // coroutineScope.
        val deferredA = async {
            val seasonDao = repository.database.seriesDao.seasonDao as SharedStateHolder
            val statement = S7.F_2.j(
                "SELECT * FROM series_seasons WHERE credentialId = ? AND seriesId = ? ORDER BY seasonNumber ASC",
                2,
            )
            // First query argument: credentialId.
            statement.M(credentialId, 1)
            // Second query argument: seriesId; returns the query's cancellation signal.
            val signal = B.f_2.i(statement, 2, seriesId)
            Q4.a_2.s(
                seasonDao.database as PlaylistCacheDatabase_Impl,
                signal,
                SeriesRowsCallable(seasonDao, statement, 1),
            )
        }
        val deferredB = async {
            repository.database.observeSeriesEpisodes(seriesId, credentialId)
        }
        val seasons = deferredA.await()
        // deferredB is left unawaited here, but coroutineScope still waits for it to finish before
        // returning true.
        if (seasons.isNotEmpty()) return@coroutineScope true
        val episodes = deferredB.await()
        episodes.isNotEmpty()
    }
