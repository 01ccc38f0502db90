package app.search

/** Search result tabs, in tab order. */
enum class SearchFilter(val label: String) {
    ALL("All"),
    LIVE("TV"),
    MOVIES("Movies"),
    SERIES("Series"),
}
