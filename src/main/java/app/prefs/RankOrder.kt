package app.prefs

import app.cache.dao.CachedTrendingItem

/**
 * Orders cached trending items by their rank, lowest (most trending) first. Kind 8 serves the
 * movie list and kind 9 the TV list; both order the same way.
 */
class RankOrder(val kind: Int) : Comparator<CachedTrendingItem> {
    override fun compare(a: CachedTrendingItem, b: CachedTrendingItem): Int = a.rank.compareTo(b.rank)
}
