/*
 * Orders StreamVariant values using the base SortComparator first. When that reports a tie, it
 * compares the names of the CachedProvider entries found in itemsByKey under each variant's
 * credentialId.
 */
package app.trending;

import app.sync3.SortComparator;

import app.cache.dao.CachedProvider;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class TrendingOrderComparator implements Comparator {
    public final SortComparator baseComparator;
    public final Map itemsByKey;

    public TrendingOrderComparator(SortComparator sortComparator, Map map) {
        this.baseComparator = sortComparator;
        this.itemsByKey = map;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // A non-zero base result is returned as is, so the provider-name lookup runs only for
        // ties.
        int iCompare = this.baseComparator.compare(t, t2);
        if (iCompare != 0) {
            return iCompare;
        }
        Map map = this.itemsByKey;
        // Both arguments are cast to StreamVariant, and itemsByKey is looked up by credentialId.
        CachedProvider cachedProvider = (CachedProvider) map.get(((StreamVariant) t).credentialId);
        String str2 = "";
        String str;
        // A missing provider or a null name counts as an empty string. On a tie, such a variant
        // sorts before one whose provider is named, because comparing "" with "Alpha" is negative.
        if (cachedProvider == null || (str = cachedProvider.name) == null) {
            str = "";
        }
        CachedProvider cachedProvider2 = (CachedProvider) map.get(((StreamVariant) t2).credentialId);
        if (cachedProvider2 != null) {
            String str4 = cachedProvider2.name;
            if (str4 != null) {
                str2 = str4;
            }
        }
        return ComparisonsKt.compareValues(str, str2);
    }
}
