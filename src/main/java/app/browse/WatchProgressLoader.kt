/*
 * Observes the single watch_progress row for this movie, region-based credential and stream type
 * "vod". The Room flow re-queries whenever that table changes, and each distinct result goes to
 * MetadataFlowCollector with kind 1.
 */
package app.browse

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.watchprogress.CursorQueryCallable
import kotlinx.coroutines.flow.distinctUntilChanged

class WatchProgressLoader(
    private val repository: MovieDetailViewModel
) {
    suspend operator fun invoke() {
        val progressRepository = repository.watchRepo
        val streamId = repository.movieId.toString()
        val credentialId = repository.region
        val dao = progressRepository.watchProgressDao
        // The 3 is the number of bind arguments. They are filled in order: credentialId, the movie
        // id as a string, then "vod".
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM watch_progress WHERE credentialId = ? AND streamId = ? AND streamType = ? LIMIT 1",
            3
        )
        query.bindString(1, credentialId)
        query.bindString(2, streamId)
        query.bindString(3, "vod")
        val tables = arrayOf("watch_progress")
        // false means the query is not wrapped in a transaction, and the table array makes changes
        // to watch_progress trigger a new emission.
        CoroutinesRoom.createFlow(dao.database, false, tables, CursorQueryCallable(dao, query, 3))
            .distinctUntilChanged()
            .collect(MetadataFlowCollector(repository, 1))
    }
}
