package app.settings.ui

import app.cache.dao.CachedLiveStream
import app.epg2.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun liveStreamLoader(
    store: CredentialsViewModel,
    key: String,
    pageIndex: Int,
    isVisible: Boolean,
    source: CachedLiveStream,
) {
    val cache = store.credentialDao.takeIf { it != null }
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
    store.settingsRepo?.pushStreamPrefs(key, "live", listOf(pageIndex.toString()), isVisible)
}

/** Writes the stream's new visibility, with its custom name and icon kept, onto its cached row. */
private suspend fun refreshLiveStream(
    store: CredentialsViewModel,
    key: String,
    pageIndex: Int,
    isVisible: Boolean,
    source: CachedLiveStream,
) {
    AppUtils.triggerSync(store.credentialDao, key, pageIndex, isVisible, source.customName, source.customIconUrl)
}

/** The stream visibility toggle as the coroutine block the stream manager's view model launches. */
class LiveStreamLoader(
    private val viewModel: CredentialsViewModel,
    private val key: String,
    private val pageIndex: Int,
    private val isVisible: Boolean,
    private val source: CachedLiveStream,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = liveStreamLoader(viewModel, key, pageIndex, isVisible, source)
}
