/*
 * An immutable value recording whether the version picker is visible and for which TrendingItem.
 * Equality compares both fields, so a MutableStateFlow holding it treats a field-equal copy as no
 * change.
 */
package app.home.ui;

import kotlin.jvm.internal.Intrinsics;

import app.trending.TrendingItem;

public final class VersionPickerState {
    public final TrendingItem item;
    public final boolean isVisible;

    /**
     * The default state is hidden with no item. It is used as the initial picker value.
     */
    public VersionPickerState() {
        this(false, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionPickerState)) {
            return false;
        }
        VersionPickerState versionPickerState = (VersionPickerState) obj;
        return this.isVisible == versionPickerState.isVisible && Intrinsics.areEqual(this.item, versionPickerState.item);
    }

    public final int hashCode() {
        // Uses the Boolean hash constants 1231 and 1237. A visible state with a null item gives
        // 1231 * 31 + 0 = 38161.
        int i = (this.isVisible ? 1231 : 1237) * 31;
        TrendingItem trendingItem = this.item;
        return i + (trendingItem == null ? 0 : trendingItem.hashCode());
    }

    public final String toString() {
        return "VersionPickerState(isVisible=" + this.isVisible + ", item=" + this.item + ")";
    }

    public VersionPickerState(boolean z, TrendingItem trendingItem) {
        this.isVisible = z;
        this.item = trendingItem;
    }
}
