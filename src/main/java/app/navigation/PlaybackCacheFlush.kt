package app.navigation

class PlaybackCacheFlush(
    private val cache: NavigationViewModel,
) {
    suspend operator fun invoke() {
        cache.currentScreenState()?.detail?.value?.j(0)
        // Without current content, focus is left where it is.
        val content = cache.currentContent() ?: return
        content.requestFocus()
    }
}
