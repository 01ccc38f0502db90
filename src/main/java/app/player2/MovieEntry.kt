package app.player2

import app.xtream.models.XtreamVodStream

/** A movie among the items of a catalog list. */
data class MovieEntry(val movie: XtreamVodStream)
