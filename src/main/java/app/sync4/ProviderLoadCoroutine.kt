package app.sync4

import app.cache.dao.PlaylistCacheRepository

/**
 * Requires a PlaylistCacheRepository; any other repository fails the cast.
 */
suspend fun loadProvider(repository: PlaylistCacheRepository, credentialId: String) {
    // Live-stream DAO call for this credential; the result is not used.
    (repository as PlaylistCacheRepository).liveStreamDao.loadByCredential(credentialId)
}
