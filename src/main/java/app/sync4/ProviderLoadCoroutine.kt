package app.sync4

import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.PlaylistRepository

/**
 * Requires a PlaylistCacheRepository; any other repository fails the cast.
 */
suspend fun loadProvider(repository: PlaylistRepository, credentialId: String) {
    // Live-stream DAO call for this credential; the result is not used.
    (repository as PlaylistCacheRepository).liveStreamDao.loadByCredential(credentialId)
}
