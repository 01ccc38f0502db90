/*
 * Dialog state asking to edit a given CachedProvider. It matches DeleteProvider in shape but is a
 * distinct type, so an Edit and a Delete for the same provider never compare equal.
 */
package app.settings;

import app.cache.dao.CachedProvider;
import app.subtitles.model.ProviderDialog;

import kotlin.jvm.internal.Intrinsics;

public final class EditProvider extends ProviderDialog {

    public final CachedProvider provider;

    public EditProvider(CachedProvider cachedProvider) {
        this.provider = cachedProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.provider, ((EditProvider) obj).provider);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null provider; equals, by contrast, accepts null through
        // Intrinsics.areEqual.
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "Edit(provider=" + this.provider + ")";
    }
}
