/*
 * Hands a CategoryRefresher for lastAccess to the repository's transactionRunner through
 * runInTransaction.
 */
package app.cache.dao

class CategoryRefreshJob(
    val repository: PlaylistCacheRepository,
    val lastAccess: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val refresher = CategoryRefresher(repository, lastAccess)
        repository.transactionRunner.runInTransaction(refresher)
    }
}
