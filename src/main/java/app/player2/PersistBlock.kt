package app.player2

/** Hands the stream URL builder the session's current credentials: (dns, username, password). */
fun interface PersistBlock {
    fun credentials(): Triple<String, String, String>
}
