/*
 * Forwards its arguments unchanged to AppUtils.requestFocusWithRetry with GridDirection.DOWN, so
 * callers cannot choose the direction.
 */
package app.ui3

import app.epg2.AppUtils

private suspend fun MoveDownAction(
  row: Int,
  col: Int,
  setLoading: (Int) -> Any?,
  onSuccess: (Any) -> androidx.compose.ui.focus.FocusRequester?,
  target: () -> Boolean,
  owner: androidx.compose.foundation.lazy.grid.LazyGridState,
  label: String
) {
  AppUtils.requestFocusWithRetry(row, col, setLoading, onSuccess, target, owner, label, GridDirection.DOWN)
}
