package app.settings.ui

/** Subtitle text and background opacity choices; [value] (0 to 1) is what is saved. */
enum class SyncWatchContinuation(@JvmField val label: String, @JvmField val value: Float) {
    FULL("100%", 1f),
    HIGH("75%", 0.75f),
    HALF("50%", 0.5f),
    LOW("25%", 0.25f),
    NONE("0%", 0f),
}
