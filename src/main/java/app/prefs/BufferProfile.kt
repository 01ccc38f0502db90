package app.prefs

/** How much the player buffers ahead; stored by name under `buffer_profile`. */
enum class BufferProfile {
    STANDARD,
    ;

    companion object {
        /** Reads a stored name; an unknown or missing name gives [STANDARD]. */
        @JvmStatic
        fun fromName(name: String?): BufferProfile = entries.firstOrNull { it.name == name } ?: STANDARD
    }
}
