package app.player2

/**
 * The sections of the player's side menu. The ordinals matter: PlayerViewModel.observeCategories
 * reads a filter preference for ordinals 1 and 2, selectSource clears the lists for ordinals 3 and
 * 4 and shows the fixed IPTV settings category for ordinal 5. HistoryKeys builds history keys from
 * name(), and cached categories find their type by [key], falling back to DEFAULT.
 */
enum class ContentType(val key: String) {
    LIVE_TV("tv"),
    MOVIES("movies"),
    SERIES("series"),
    RECORDINGS("recordings"),
    DEFAULT("default"),
    SETTINGS("settings");

    /** The category key the catalog screens compare their state's category with. */
    fun categoryKey(): String = key
}
