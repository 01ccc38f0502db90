/*
 * Wraps one playlist's fetch-and-store step and hands it to the repository's transactionRunner
 * through runInTransaction. It returns when that call returns.
 */
package app.cache.dao

internal class FetchAndStoreRunner(
    private val repository: PlaylistCacheRepository,
    private val playlistId: String,
    private val sourceUrl: String
) {

    suspend fun run() {
        val step = FetchAndStoreStep(
            repository = repository,
            playlistId = playlistId,
            sourceUrl = sourceUrl
        )
        repository.transactionRunner.runInTransaction(step)
    }
}
