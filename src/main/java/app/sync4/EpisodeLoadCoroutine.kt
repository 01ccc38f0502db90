package app.sync4

import app.cache.dao.PlaylistCacheRepository

/**
 * Requires a PlaylistCacheRepository; any other repository fails the cast.
 */
suspend fun loadEpisodes(repository: PlaylistCacheRepository, credentialId: String) {
    // Series DAO call for this credential; the result is not used.
    (repository as PlaylistCacheRepository).seriesDao.loadByCredential(credentialId)
}
