/*
 * Collects the stream ids for lastAccess once and passes that same result to syncCategory for
 * LIVE_TV, MOVIES and SERIES, in that order.
 */
package app.cache.dao

class CategoryRefresher(
    val repository: PlaylistCacheRepository,
    val lastAccess: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val streamIds = repository.collectStreamIdsByType(lastAccess)
        PlaylistCacheRepository.syncCategory(repository, lastAccess, "LIVE_TV", streamIds)
        PlaylistCacheRepository.syncCategory(repository, lastAccess, "MOVIES", streamIds)
        PlaylistCacheRepository.syncCategory(repository, lastAccess, "SERIES", streamIds)
    }
}
