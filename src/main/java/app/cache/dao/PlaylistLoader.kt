/*
 * Wraps syncPlaylist as a suspend function returning its Int, which RefreshAndClear hands to
 * runInTransaction.
 */
package app.cache.dao

class PlaylistLoader(
    val repository: PlaylistCacheRepository,
    val lastAccess: String,
    val forceRefresh: Boolean
) : suspend () -> Int {

    override suspend fun invoke(): Int {
        return repository.syncPlaylist(lastAccess, forceRefresh)
    }
}
