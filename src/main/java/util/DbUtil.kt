package util

import app.trending.TrendingItem

/**
 * R8's merged static holder util.DbUtil (top-level functions of several files under one name).
 * Each part adds the members its files call.
 */
object DbUtil {
    // ---- part catalog

    /**
     * The trending screen's default selection: the first movie ([primary]) that has a stream on
     * the user's providers, else the first such series ([secondary]); null when none has one.
     */
    @JvmStatic
    fun pickDefault(primary: List<TrendingItem>, secondary: List<TrendingItem>): TrendingItem? =
        primary.firstOrNull { it.hasStreams() } ?: secondary.firstOrNull { it.hasStreams() }
}
