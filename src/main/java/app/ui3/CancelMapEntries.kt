/*
 * Scrolls the item stored under key into view, then focuses it; a key missing from either map
 * skips that step.
 */
package app.ui3

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

private suspend fun CancelMapEntries(
  requests: Map<String, BringIntoViewRequester>,
  tasks: Map<String, FocusRequester>,
  key: String
) {
  requests[key]?.bringIntoView(null)
  tasks[key]?.requestFocus(FocusDirection.Enter)
}
