package app.ui3

private suspend fun MoveLeftAction(
  row: Int,
  col: Int,
  setLoading: suspend () -> Unit,
  onSuccess: suspend () -> Unit,
  notify: () -> Unit,
  owner: androidx.compose.foundation.lazy.grid.LazyGridState,
  label: String
) {
  // Takes a plain callback where MoveDownAction takes a TimedLatchCondition, and the direction is
  // LEFT.
  AppUtils.requestFocusWithRetry(row, col, setLoading, onSuccess, notify, owner, label, GridDirection.LEFT)
}
