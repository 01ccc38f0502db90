package app.player2

/** The live channel to tune (or return to): its stream id, provider credential and known URL. */
data class LiveChannelRef(val streamId: Int, val credentialId: String, val url: String?)
