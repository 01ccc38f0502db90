package app.ui3

private suspend fun MoveDownAction(
  row: Int,
  col: Int,
  setLoading: suspend () -> Unit,
  onSuccess: suspend () -> Unit,
  target: TimedLatchCondition,
  owner: androidx.compose.foundation.lazy.grid.LazyGridState,
  label: String
) {
  // Same retry call as MoveLeftAction, except the direction is DOWN.
  AppUtils.requestFocusWithRetry(row, col, setLoading, onSuccess, target, owner, label, GridDirection.DOWN)
}
