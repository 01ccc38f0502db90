/*
 * Forwards its arguments unchanged to AppUtils.requestFocusWithRetry with GridDirection.LEFT; it
 * differs from MoveDownAction only in that direction.
 */
package app.ui3

import app.epg2.AppUtils

private suspend fun MoveLeftAction(
  row: Int,
  col: Int,
  setLoading: (Int) -> Any?,
  onSuccess: (Any) -> androidx.compose.ui.focus.FocusRequester?,
  notify: () -> Boolean,
  owner: androidx.compose.foundation.lazy.grid.LazyGridState,
  label: String
) {
  AppUtils.requestFocusWithRetry(row, col, setLoading, onSuccess, notify, owner, label, GridDirection.LEFT)
}
