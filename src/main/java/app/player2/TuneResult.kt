package app.player2

/** A live tune's stream URL, or the message shown when none could be built. */
data class TuneResult(val url: String? = null, val error: String? = null)
