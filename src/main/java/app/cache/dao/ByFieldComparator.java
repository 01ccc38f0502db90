package app.cache.dao;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Every mode compares CachedProvider.sortOrder through compareValues, so the order does not
 * depend on mode. Elements of other types throw ClassCastException.
 */
public final class ByFieldComparator implements Comparator {

    public final int mode;

    public ByFieldComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ComparisonsKt.compareValues(((CachedProvider) obj).sortOrder, ((CachedProvider) obj2).sortOrder);
            case 1:
                return ComparisonsKt.compareValues(((CachedProvider) obj).sortOrder, ((CachedProvider) obj2).sortOrder);
            default:
                return ComparisonsKt.compareValues(((CachedProvider) obj).sortOrder, ((CachedProvider) obj2).sortOrder);
        }
    }
}
