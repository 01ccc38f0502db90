package app.ui3

/**
 * Refresh state of a paged list. The declaration order is read by ordinal: at the end of the
 * list IDLE touches the last item to load the next page, LOADING waits, ERROR retries.
 */
enum class PagingStatus {
    IDLE,
    LOADING,
    ERROR,
}

/** How a dialog was closed. */
enum class DialogResult {
    DISMISSED,
}

/** Order of the TV screen's channel list. */
enum class TvTab {
    SORTED,
}

/** Kind of title shown on a hero or detail card. */
enum class MediaType {
    MOVIE,
    SERIES,
}
