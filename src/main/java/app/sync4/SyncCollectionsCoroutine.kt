package app.sync4

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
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
            val seasonDao = repository.database.database!!.sharedStateHolder() as SharedStateHolder
            val statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM series_seasons WHERE credentialId = ? AND seriesId = ? ORDER BY seasonNumber ASC",
                2,
            )
            // First query argument: credentialId.
            statement.bindString(1, credentialId)
            // Second query argument: seriesId; returns the query's cancellation signal.
            val signal = B.f_2.i(statement, 2, seriesId.toLong())
            CoroutinesRoom.execute(
                seasonDao.database as PlaylistCacheDatabase_Impl,
                false,
                signal,
                SeriesRowsCallable(seasonDao, statement, 1),
            ) as List<*>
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
