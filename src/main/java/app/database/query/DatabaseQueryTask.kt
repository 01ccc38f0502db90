/*
 * Runs one load for a CursorPagingSource. The first call to flip the atomic flag adds an
 * InvalidationObserver to the database's tracker. Each call then runs create and returns any
 * Exception as a FailureResult instead of throwing it.
 */
package app.database.query

import app.cache.dao.CursorPagingSource
import app.paging.DataRequest
import app.paging.FailureResult
import app.paging.StreamStore
import app.storage.InvalidationObserver
import app.storage.tx.withTransaction

class DatabaseQueryTask(
    private val databasequery: CursorPagingSource,
    private val request: DataRequest,
) {
    suspend operator fun invoke(): StreamStore {
        val observer = databasequery.observer
        val db = databasequery.database
        // The invalidation observer is registered only once
        if (observer.registered.compareAndSet(false, true)) {
            val tracker = db.invalidationTracker
            tracker.addObserver(InvalidationObserver(tracker, observer))
        }
        val version = databasequery.lastVersion.get()

        return try {
            // When lastVersion is -1, create gets null and runs inside withTransaction; any other
            // version is passed directly, outside a transaction.
            if (version == -1) {
                db.withTransaction { databasequery.create(request, null) }
            } else {
                databasequery.create(request, version)
            }
        } catch (e: Exception) {
            FailureResult(e)
        }
    }
}
