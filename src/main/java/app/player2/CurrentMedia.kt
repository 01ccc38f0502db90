package app.player2

/** The stream type ("live", "vod", "series") and title of what the player is playing. */
data class CurrentMedia(val type: String, val title: String)
