package app.catalog

/** Kind of Xtream stream a URL is built for: live channels or VOD movies. */
enum class StreamType {
    LIVE,
    MOVIE,
}
