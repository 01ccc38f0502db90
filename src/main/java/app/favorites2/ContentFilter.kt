package app.favorites2

/** Filter chips of the favorites screen; the order is the one FilterFavoritesSuspend switches on. */
enum class ContentFilter {
    ALL,
    LIVE,
    MOVIES,
    SERIES,
}
