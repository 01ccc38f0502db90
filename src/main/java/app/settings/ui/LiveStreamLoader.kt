package app.settings.ui

import app.cache.dao.CachedLiveStream
import v3.Log2

suspend fun liveStreamLoader(
    store: StreamStore,
    key: String,
    pageIndex: Int,
    isVisible: Boolean,
    source: CachedLiveStream,
) {
    val cache = store.playlistCache.takeIf { Log2.isUsable(it) }
    val refresh: suspend () -> Unit = {
        refreshLiveStream(store, key, pageIndex, isVisible, source)
    }
    // Refresh under the cache's lock for this key when the cache can be used
    if (cache != null) {
        cache.withCredentialLock(key) { refresh() }
    } else {
        refresh()
    }
    // Preferences are pushed only after the refresh finishes, with or without the lock; a null
    // preferences store skips this.
    store.preferences?.pushStreamPrefs(key, "live", listOf(pageIndex.toString()), isVisible)
}
