package app.sync4

/**
 * Outcome of a heartbeat's preference check of one provider: whether the category or the stream
 * preference sync reached the cloud, and whether the stream preference refresh removed local rows
 * (the heartbeat then flags the provider's "LIVE_TV" content).
 */
data class HeartbeatResult(val success: Boolean, val liveTvEnabled: Boolean)
