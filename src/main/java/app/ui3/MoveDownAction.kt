package app.ui3

private suspend fun MoveDownAction(
  row: Int,
  col: Int,
  setLoading: suspend () -> Unit,
  onSuccess: suspend () -> Unit,
  target: TimedLatchCondition,
  owner: G.w_2,
  label: String
) {
  // Same retry call as MoveLeftAction, except the direction is DOWN.
  AppUtils.requestFocusWithRetry(row, col, setLoading, onSuccess, target, owner, label, PullResult.DOWN)
}
