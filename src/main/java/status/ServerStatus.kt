package status

/** What the app knows of its server: whether it answers, and whether it answers only in part. */
data class ServerStatus(val reachable: Boolean, val degraded: Boolean)
