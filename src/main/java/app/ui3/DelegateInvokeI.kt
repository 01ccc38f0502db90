package app.ui3

private suspend fun DelegateInvoke(owner: G.w_2, row: Int, col: Int) {
  // Row and column are forwarded unchanged to owner.
  owner.i(row, col)
}
