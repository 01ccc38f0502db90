package app.prefs

/** Screen margins; OVERSCAN_SAFE pads the content for TVs that crop the picture edges. */
enum class SafeAreaMode {
    STANDARD,
    OVERSCAN_SAFE,
    ;

    companion object {
        /** Reads a stored name; an unknown or missing name gives [STANDARD]. */
        @JvmStatic
        fun fromName(name: String?): SafeAreaMode = entries.firstOrNull { it.name == name } ?: STANDARD
    }
}
