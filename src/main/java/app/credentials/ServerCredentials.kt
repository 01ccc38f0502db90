package app.credentials

/** The provider login the player screen builds stream URLs with; empty fields mean none yet. */
data class ServerCredentials(val host: String, val username: String, val password: String)
