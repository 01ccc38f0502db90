package app.sync4

import app.cache.dao.PlaylistCacheRepository

/**
 * Requires a PlaylistCacheRepository; any other repository fails the cast.
 */
suspend fun loadChannels(repository: PlaylistCacheRepository, credentialId: String) {
    // VOD DAO call for this credential; the result is not used.
    (repository as PlaylistCacheRepository).vodStreamDao.loadByCredential(credentialId)
}
