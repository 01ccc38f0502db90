package app.settings.ui

/**
 * Subtitle bottom padding choices; [value] is the saved fraction of the video height,
 * [DEFAULT] (0.08) the default.
 */
enum class StreamType(@JvmField val label: String, @JvmField val value: Float) {
    NONE("None", 0f),
    SMALL("Small", 0.04f),
    DEFAULT("Default", 0.08f),
    LARGE("Large", 0.12f),
    EXTRA_LARGE("Extra large", 0.16f),
}
