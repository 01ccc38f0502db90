/*
 * Focuses the selected item only when the pending route equals the current route and
 * first-category focus was requested. Without a usable target it waits eight seconds, then clears
 * the active flag if focus still missed the selected index.
 */
package app.ui3

import app.core.SessionHub
import app.navigation.NavigationViewModel
import app.ui4.navigationState
import kotlinx.coroutines.delay

private suspend fun DelayedCheck(store: NavigationViewModel, settings: SessionHub) {
  val route = store.currentRoute ?: return
  if (store.pendingRoute != route || !settings.navigationState.value.focusFirstCategoryRequested) return
  // FocusRequester.Cancel counts as no target, so it takes the timed fallback.
  val target = store.currentSelectedItem()?.takeIf { it != androidx.compose.ui.focus.FocusRequester.Cancel }
  if (target != null) {
    settings.setActive(false)
    store.focusedIndex.value = store.selectedIndex()
    target.requestFocus()
    return
  }
  delay(8000)
  if (store.focusedIndex.value != store.selectedIndex()
    && settings.navigationState.value.focusFirstCategoryRequested) {
    settings.setActive(false)
  }
}
