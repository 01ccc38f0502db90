package app.prefs

/** Picture aspect mode of the settings' player page; stored by name under `aspect_mode`. */
enum class AspectMode {
    STANDARD,
    ;

    companion object {
        /** Reads a stored name; an unknown or missing name gives [STANDARD]. */
        @JvmStatic
        fun fromName(name: String?): AspectMode = entries.firstOrNull { it.name == name } ?: STANDARD
    }
}
