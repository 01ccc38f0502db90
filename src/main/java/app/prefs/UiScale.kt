package app.prefs

/** Size of the whole UI; stored by name under `ui_scale`. [factor] scales the app's density. */
enum class UiScale(@JvmField val factor: Float) {
    SMALL(0.9f),
    STANDARD(1.0f),
    LARGE(1.1f),
    ;

    companion object {
        /** Reads a stored name; an unknown or missing name gives [STANDARD]. */
        @JvmStatic
        fun fromName(name: String?): UiScale = entries.firstOrNull { it.name == name } ?: STANDARD
    }
}
