package app.sync4

/**
 * Outcome of a heartbeat's preference check of one provider: whether either sync reached the
 * cloud, and whether the provider's live TV is enabled.
 */
data class HeartbeatResult(val success: Boolean, val liveTvEnabled: Boolean)
