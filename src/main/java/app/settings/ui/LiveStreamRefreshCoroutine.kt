/*
 * Writes a cached live stream's custom name and icon through the credential DAO, then stores the
 * page, category and hidden flag as the local "live" preference.
 */
package app.settings.ui

import app.cache.dao.CachedLiveStream
import app.epg2.AppUtils

/** Update the live stream entry, then save its preference locally. */
@Suppress("unused")
suspend fun liveStreamRefreshCoroutine(repository: CredentialsViewModel, categoryId: String, page: Int, includeHidden: Boolean, stream: CachedLiveStream) {
    val playlistCacheRepository = repository.credentialDao
    AppUtils.triggerSync(
        playlistCacheRepository,
        categoryId,
        page,
        includeHidden,
        stream.customName,
        stream.customIconUrl
    )
    // Runs only after triggerSync returns, so a throw there leaves the preference unsaved.
    playlistCacheRepository.saveLocalStreamPreference(page, categoryId, "live", includeHidden)
}
