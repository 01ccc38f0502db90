package app.settings.ui;

import app.cache.dao.CachedProvider;

import java.util.Comparator;

public final class GroupOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Orders providers by sortOrder. An element that is not a CachedProvider fails the cast with
        // ClassCastException.
        return kotlin.jvm.internal.Intrinsics.compare(((CachedProvider) first).sortOrder, ((CachedProvider) second).sortOrder);
    }
}
