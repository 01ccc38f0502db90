/*
 * Jumps the grid to index row, using col as pixel offset.
 */
package app.ui3

import androidx.compose.foundation.lazy.grid.LazyGridState

private suspend fun DelegateInvoke(owner: LazyGridState, row: Int, col: Int) {
  owner.scrollToItem(row, col)
}
