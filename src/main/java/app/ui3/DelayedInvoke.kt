/*
 * Waits 100 ms, then runs load with loading set, clearing it even when load throws.
 */
package app.ui3

import app.navigation.NavigationViewModel
import kotlinx.coroutines.delay

private suspend fun DelayedInvoke(store: NavigationViewModel, load: suspend (String) -> Unit, route: String) {
  delay(100)
  store.setLoading(true)
  try {
    load(route)
  } finally {
    store.setLoading(false)
  }
}
