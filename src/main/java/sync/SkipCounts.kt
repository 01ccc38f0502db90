package sync

/** Stream preferences dropped while converting: owned by another credential, or with a non-numeric id. */
data class SkipCounts(val credentialMismatch: Int, val nonNumeric: Int)
