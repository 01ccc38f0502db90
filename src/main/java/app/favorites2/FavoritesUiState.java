/*
 * Immutable snapshot of the favorites screen: loading and syncing flags, the full and filtered
 * item lists, the active filter, the channel-number setting and map, and an optional error.
 * equals, hashCode and toString cover all eight fields, so snapshots built from equal inputs
 * compare equal and hash alike. A MutableStateFlow compares by equals and skips an update equal to
 * its current value. The constructor stores the given list and map references directly.
 */
package app.favorites2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class FavoritesUiState {
    public final boolean isLoading;
    public final boolean isSyncing;
    public final List allItems;
    public final List filteredItems;
    public final ContentFilter activeFilter;
    public final boolean showChannelNumbers;
    public final Map liveChannelNumbers;
    public final String error;

    public FavoritesUiState(boolean isLoading, boolean isSyncing, List allItems, List filteredItems, ContentFilter activeFilter, boolean showChannelNumbers, Map liveChannelNumbers, String error) {
        // Each field other than error is passed with its name to Intrinsics.e. error is unchecked, and
        // hashCode treats null as 0.
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        Intrinsics.checkNotNullParameter(filteredItems, "filteredItems");
        Intrinsics.checkNotNullParameter(activeFilter, "activeFilter");
        Intrinsics.checkNotNullParameter(liveChannelNumbers, "liveChannelNumbers");
        this.isLoading = isLoading;
        this.isSyncing = isSyncing;
        this.allItems = allItems;
        this.filteredItems = filteredItems;
        this.activeFilter = activeFilter;
        this.showChannelNumbers = showChannelNumbers;
        this.liveChannelNumbers = liveChannelNumbers;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise null or any other type returns false.
        if (this != obj) {
            if (obj instanceof FavoritesUiState) {
                FavoritesUiState favoritesUiState = (FavoritesUiState) obj;
                boolean isLoading = favoritesUiState.isLoading;
                // activeFilter is compared by identity, which holds because ContentFilter is an
                // enum. Collections and error go through Intrinsics.a.
                if (this.isLoading == isLoading && this.isSyncing == favoritesUiState.isSyncing && Intrinsics.areEqual(this.allItems, favoritesUiState.allItems) && Intrinsics.areEqual(this.filteredItems, favoritesUiState.filteredItems) && this.activeFilter == favoritesUiState.activeFilter && this.showChannelNumbers == favoritesUiState.showChannelNumbers && Intrinsics.areEqual(this.liveChannelNumbers, favoritesUiState.liveChannelNumbers) && Intrinsics.areEqual(this.error, favoritesUiState.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each Boolean adds 1231 if true or 1237 if false, as Boolean.hashCode does. With
        // isLoading true and isSyncing false, the first step is 1231 * 31 + 1237 = 39398. The int
        // arithmetic wraps on overflow without error.
        int listsHash = ((((this.isLoading ? 1231 : 1237) * 31 + (this.isSyncing ? 1231 : 1237)) * 31 + this.allItems.hashCode()) * 31 + this.filteredItems.hashCode()) * 31;
        // activeFilter is an enum constant checked non-null by the constructor, so its hash stays
        // fixed within one process run.
        int filterHash = ((this.activeFilter.hashCode() + listsHash) * 31 + (this.showChannelNumbers ? 1231 : 1237)) * 31;
        int mapHash = (this.liveChannelNumbers.hashCode() + filterHash) * 31;
        String error = this.error;
        return mapHash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        // The builder appends each field label and value in declaration order up to error=; the
        // error value and the closing parenthesis are passed separately to the outer call.
        return h2.f_2.z(new StringBuilder("FavoritesUiState(isLoading=").append(this.isLoading).append(", isSyncing=").append(this.isSyncing)
                .append(", allItems=").append(this.allItems).append(", filteredItems=").append(this.filteredItems).append(", activeFilter=")
                .append(this.activeFilter).append(", showChannelNumbers=").append(this.showChannelNumbers).append(", liveChannelNumbers=").append(this.liveChannelNumbers)
                .append(", error="), this.error, ")");
    }
}
