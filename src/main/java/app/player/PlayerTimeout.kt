package app.player

/** A timeout of [durationMs] milliseconds; [disabled] means none applies (and the duration is then 0). */
data class PlayerTimeout(val durationMs: Long, val disabled: Boolean)
