/*
 * Value holder that pairs a cached provider with two category lists, using all three fields for
 * equality and hashing.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

import app.cache.dao.CachedCategory;
import app.cache.dao.CachedProvider;
import app.sync.BuilderFormats;
import java.util.List;

public final class RenderedProviderGroup {
    public final CachedProvider provider;
    public final List<CachedCategory> fullCategories;
    public final List<CachedCategory> visibleCategories;

    /**
     * Each argument is checked before it is stored, and a null throws NullPointerException naming
     * the parameter. This is why equals and hashCode can use the fields without null guards.
     */
    public RenderedProviderGroup(CachedProvider cachedProvider, List list, List list2) {
        Intrinsics.checkNotNullParameter(cachedProvider, "provider");
        Intrinsics.checkNotNullParameter(list, "fullCategories");
        Intrinsics.checkNotNullParameter(list2, "visibleCategories");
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
        // Fields are compared in declaration order, so a mismatch in provider stops the comparison
        // before either list is compared.
        return Intrinsics.areEqual(this.provider, renderedProviderGroup.provider) && Intrinsics.areEqual(this.fullCategories, renderedProviderGroup.fullCategories) && Intrinsics.areEqual(this.visibleCategories, renderedProviderGroup.visibleCategories);
    }

    public final int hashCode() {
        // Seeds mixHash with the provider's hash times 31 and the fullCategories list, then adds
        // the visibleCategories hash. Groups that equals reports as equal therefore give equal
        // hashes.
        return this.visibleCategories.hashCode() + BuilderFormats.mixHash(this.provider.hashCode() * 31, 31, this.fullCategories);
    }

    public final String toString() {
        return "RenderedProviderGroup(provider=" + this.provider + ", fullCategories=" + this.fullCategories + ", visibleCategories=" + this.visibleCategories + ")";
    }
}
