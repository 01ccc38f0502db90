/*
 * Scrolls the current screen's list back to the first item, then moves focus to the selected item
 * if there is one.
 */
package app.navigation

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class PlaybackCacheFlush(
    private val cache: NavigationViewModel,
) : suspend (CoroutineScope) -> Unit {
    // NavigationViewModel.onRefresh launches it in the view model's scope.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        (cache.currentScreenState()?.detail?.value as LazyListState?)?.scrollToItem(0)
        val content = cache.currentSelectedItem() ?: return
        content.requestFocus()
    }
}
