package app.ui3

import kotlin.jvm.internal.Ref

suspend fun MoveDownTask(
  direction: PullResult,
  attempts: Ref.IntRef,
  owner: G.w_2,
  initialRow: Int,
  initialCol: Int,
  target: Ref.ObjectRef<Int?>
) {
  if (direction != PullResult.DOWN) return
  // Give up after three attempts
  if (attempts.element >= 3) return
  // The count rises before searching, so a failed search still uses up an attempt.
  attempts.element++
  val result = AppUtils.findFocusTarget(owner, initialRow, initialCol, direction)
  // The first found target wins, and later results are ignored.
  if (result != null && target.element == null) {
    target.element = result
  }
}
