package app.settings.ui;

import app.cache.dao.CachedProvider;
import app.sync.BuilderFormats;
import java.util.List;

/**
 * Value object pairing a cached provider with its full and visible category lists. equals,
 * hashCode and toString all cover the same three fields.
 */
public final class RenderedProviderGroup {
    public final CachedProvider provider;
    public final List fullCategories;
    public final List visibleCategories;

    public RenderedProviderGroup(CachedProvider cachedProvider, List list, List list2) {
        O7.k_2.e("provider", cachedProvider);
        O7.k_2.e("fullCategories", list);
        O7.k_2.e("visibleCategories", list2);
        this.provider = cachedProvider;
        this.fullCategories = list;
        this.visibleCategories = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderedProviderGroup)) {
            return false;
        }
        RenderedProviderGroup renderedProviderGroup = (RenderedProviderGroup) obj;
        return O7.k_2.a(this.provider, renderedProviderGroup.provider) && O7.k_2.a(this.fullCategories, renderedProviderGroup.fullCategories) && O7.k_2.a(this.visibleCategories, renderedProviderGroup.visibleCategories);
    }

    public final int hashCode() {
        // Mixes all three fields, which keeps it consistent with equals. provider and
        // visibleCategories are dereferenced directly, so a null in either throws here.
        return this.visibleCategories.hashCode() + BuilderFormats.mixHash(this.provider.hashCode() * 31, 31, this.fullCategories);
    }

    public final String toString() {
        return "RenderedProviderGroup(provider=" + this.provider + ", fullCategories=" + this.fullCategories + ", visibleCategories=" + this.visibleCategories + ")";
    }
}
