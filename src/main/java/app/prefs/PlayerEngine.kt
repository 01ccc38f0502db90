package app.prefs

/** The playback engine the player uses; stored by name under `player_engine`. */
enum class PlayerEngine {
    Default,
    ;

    companion object {
        /** Reads a stored name; an unknown or missing name gives [Default]. */
        @JvmStatic
        fun fromName(name: String?): PlayerEngine = entries.firstOrNull { it.name == name } ?: Default
    }
}
