/*
 * Clears blockState and runs load under the loading flag, holding it 50 ms after load and
 * releasing it even on failure.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.navigation.NavigationViewModel
import kotlinx.coroutines.delay

private suspend fun SetFalseThenRun(
  store: NavigationViewModel,
  blockState: MutableState<Boolean>,
  load: suspend (String) -> Unit,
  route: String
) {
  store.setLoading(true)
  try {
    blockState.value = false
    load(route)
    delay(50)
  } finally {
    store.setLoading(false)
  }
}
