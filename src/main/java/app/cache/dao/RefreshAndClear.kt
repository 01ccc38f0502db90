/*
 * Runs a PlaylistLoader through the transactionRunner, returns its Int and clears decodedNames
 * afterwards.
 */
package app.cache.dao

class RefreshAndClear(
    val repository: PlaylistCacheRepository,
    val lastAccess: String,
    val forceRefresh: Boolean
) : suspend () -> Int {

    override suspend fun invoke(): Int {
        val loader = PlaylistLoader(repository, lastAccess, forceRefresh)
        val result = repository.transactionRunner.runInTransaction(loader)
        // Reached only if runInTransaction returns; a thrown exception leaves decodedNames
        // uncleared.
        repository.decodedNames.clear()
        return result
    }
}
