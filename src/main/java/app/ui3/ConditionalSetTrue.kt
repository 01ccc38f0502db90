/*
 * Sets focusAvailable to true, waiting one frame first only when anyEnabled(promos) holds;
 * otherwise it is set at once.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.withFrameNanos

private suspend fun ConditionalSetTrue(promos: List<FocusRequester>, focusAvailable: MutableState<Boolean>) {
  if (anyEnabled(promos)) {
    // Wait for the next frame
    withFrameNanos { }
  }
  focusAvailable.value = true
}
