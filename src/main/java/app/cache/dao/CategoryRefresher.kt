package app.cache.dao

class CategoryRefresher(
    val repository: PlaylistCacheRepository,
    val lastAccess: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Stream ids are read once and shared by all three category syncs.
        val streamIds = repository.collectStreamIdsByType(lastAccess)
        repository.syncCategory(lastAccess, "LIVE_TV", streamIds)
        repository.syncCategory(lastAccess, "MOVIES", streamIds)
        repository.syncCategory(lastAccess, "SERIES", streamIds)
    }
}
