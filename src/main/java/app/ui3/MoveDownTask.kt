/*
 * Makes at most three downward focus-target lookups, counted in the shared attempts ref, and keeps
 * only the first non-null result in target.
 */
package app.ui3

import app.epg2.AppUtils

import kotlin.jvm.internal.Ref

suspend fun MoveDownTask(
  direction: GridDirection,
  attempts: Ref.IntRef,
  owner: androidx.compose.foundation.lazy.grid.LazyGridState,
  initialRow: Int,
  initialCol: Int,
  target: Ref.ObjectRef<Int?>
) {
  // Other directions return without using an attempt.
  if (direction != GridDirection.DOWN) return
  // Give up after three attempts
  if (attempts.element >= 3) return
  attempts.element++
  val result = AppUtils.findFocusTarget(owner, initialRow, initialCol, direction)
  if (result != null && target.element == null) {
    target.element = result
  }
}
