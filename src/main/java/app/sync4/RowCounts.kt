package app.sync4

/**
 * Outcome of one stream-preference refresh: whether the cloud answered with rows to apply, and
 * whether replacing the local rows removed any.
 */
data class RowCounts(val reachable: Boolean, val rowsDeleted: Boolean)
