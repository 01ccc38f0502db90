package app.cache.dao;

import java.util.Comparator;

/**
 * Orders providers the way the providers queries do: by sortOrder, then by name. The kind tells
 * apart the comparators built from this class.
 */
public final class ProviderOrder implements Comparator<CachedProvider> {
    public final int kind;

    public ProviderOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(CachedProvider a, CachedProvider b) {
        int bySortOrder = Integer.compare(a.sortOrder, b.sortOrder);
        return bySortOrder != 0 ? bySortOrder : a.name.compareTo(b.name);
    }
}
