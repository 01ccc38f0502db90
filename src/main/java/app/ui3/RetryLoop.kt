/*
 * Either loads the current route or restores focus to its selected item, holding the loading flag
 * throughout; a null route does nothing.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.core.SessionHub
import app.navigation.NavigationViewModel
import app.ui4.navigationState
import kotlinx.coroutines.delay

private suspend fun RetryLoop(
  store: NavigationViewModel,
  settings: SessionHub,
  load: suspend (String) -> Unit,
  isBusy: MutableState<Boolean>
) {
  val route = store.currentRoute ?: return
  try {
    store.setLoading(true)
    // Read once, so a request raised during load is not seen until the next call.
    val focusRequested = settings.navigationState.value.focusFirstCategoryRequested
    if (!isBusy.value && !focusRequested) {
      delay(100)
      load(route)
      delay(50)
    }
    // Load was skipped on this path, so loading and focusing never both run in one call.
    if (focusRequested) {
      val target = store.currentSelectedItem()?.takeIf { it != androidx.compose.ui.focus.FocusRequester.Cancel }
      if (target != null) {
        settings.setActive(false)
        store.focusedIndex.value = store.selectedIndex()
        target.requestFocus()
      }
    }
  } finally {
    store.setLoading(false)
  }
}
