package app.cache.dao

import androidx.room.CoroutinesRoom

/**
 * Writes the rows in chunks of 500, one database write per chunk.
 */
internal class ChunkedInsertJob(
    private val lists: ArrayList<Any?>,
    private val repository: PlaylistCacheRepository
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Each chunk of at most 500 rows is its own write transaction. An empty list writes
        // nothing.
        for (chunk in lists.chunked(500)) {
            val dao = repository.categoryDao
            val block = CacheWriteCallable(1, dao, chunk)
            CoroutinesRoom.execute(dao.database, true, block)
        }
    }
}
