package app.settings.ui

/** Subtitle text size choices; [value] is the size in sp that is saved, [MEDIUM] the default (18). */
enum class ProviderContinuation(@JvmField val label: String, @JvmField val value: Float) {
    SMALL("Small", 14f),
    MEDIUM("Medium", 18f),
    LARGE("Large", 22f),
    EXTRA_LARGE("Extra large", 26f),
}
