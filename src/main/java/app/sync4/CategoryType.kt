package app.sync4

/** The tag each content type's sync loop names itself by in its log lines. */
object CategoryType {
    const val LIVE = "Live"
    const val VOD = "Vod"
    const val SERIES = "Series"
}
