package app.cache.search

import androidx.room.withTransaction
import com.dradevex.data.cache.PlaylistCacheDatabase

/** Runs a block of cache writes as one transaction of the playlist cache database. */
class TransactionRunner(private val database: PlaylistCacheDatabase) {
    suspend fun <R> runInTransaction(block: suspend () -> R): R = database.withTransaction { block() }
}
