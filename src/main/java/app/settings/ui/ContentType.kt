package app.settings.ui

/**
 * Player buffer size choices of the player settings; [bufferSize] (seconds) is what is saved,
 * [AUTO] (-1) lets the player pick its own buffer.
 */
enum class ContentType(@JvmField val label: String, @JvmField val bufferSize: Float) {
    AUTO("Auto", -1f),
    SECONDS_15("15 seconds", 15f),
    SECONDS_30("30 seconds", 30f),
    SECONDS_60("60 seconds", 60f),
    SECONDS_120("120 seconds", 120f),
}
