/*
 * Reads or writes one MutableState depending on type. Reading cases return the held value,
 * something built from it or a value derived from it. Writing cases mostly store a fixed value
 * (true, false, null, an empty string or a new DropdownState) and return Unit. Each call reads the
 * state again, and the casts assume the state holds the type the chosen case expects.
 */
package app.player.ui;


import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.ui.layout.LayoutCoordinates;
import app.home.ui.HomeScreenKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import app.player2.PlayerUiState;
import app.ui.compose.DropdownState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import app.xtream.models.XtreamCategory;
import ads.remote.AppHelpers;
import androidx.paging.compose.LazyPagingItems;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Zero-argument lambda over a single state holder; what it reads or writes
 * is selected by {@link #type}.
 */
public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in a(); reading branches return the value, and writing branches return
     * kotlin.Unit.INSTANCE.
     */
    public final int type;
    /**
     * Shared by every case, and its held type must match the case: a Function1 for cases 0 and 1,
     * a Boolean for 3 and 11, and LayoutCoordinates for 4 to 6.
     */
    public final androidx.compose.runtime.MutableState state;

    public ValueSupplier(int type, androidx.compose.runtime.MutableState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Cases 0 and 1 wrap the current Function1 in a newly built interval content
                // object on each call, so two calls never return the same instance.
                return new androidx.compose.foundation.lazy.LazyListIntervalContent((kotlin.jvm.functions.Function1) this.state.getValue());
            case 1:
                return new LazyGridIntervalContent((kotlin.jvm.functions.Function1) this.state.getValue());
            case 2:
                // Calls the stored Function0 and casts its result, so that function runs on every
                // invocation.
                return (LazyLayoutItemProvider) ((kotlin.jvm.functions.Function0) this.state.getValue()).invoke();
            case 3:
                // Unboxing throws NullPointerException if the state holds null.
                boolean flag = ((Boolean) this.state.getValue()).booleanValue();
                return Boolean.valueOf(flag);
            case 4:
                LayoutCoordinates stream = (LayoutCoordinates) this.state.getValue();
                // Cases 4 to 6 share this rule: null coordinates raise IllegalStateException,
                // never returned.
                if (stream == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return stream;
            case 5:
                LayoutCoordinates stream2 = (LayoutCoordinates) this.state.getValue();
                if (stream2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return stream2;
            case 6:
                LayoutCoordinates stream3 = (LayoutCoordinates) this.state.getValue();
                if (stream3 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return stream3;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(new DropdownState(0, false));
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 11:
                Object held = HomeScreenKt.getEpisodePattern();
                boolean flag2 = ((Boolean) this.state.getValue()).booleanValue();
                return Boolean.valueOf(flag2);
            case 12:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 13:
                Iterable categories = ((PlayerUiState) this.state.getValue()).categories;
                // The list is presized to the categories' size when they form a collection, or to
                // 10 otherwise. Names keep the iteration order, and an empty category list gives
                // an empty list.
                ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
                Iterator it = categories.iterator();
                while (it.hasNext()) {
                    names.add(((XtreamCategory) it.next()).categoryName);
                }
                return names;
            case 14:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 15:
                ExoPlayer p = (ExoPlayer) this.state.getValue();
                if (p != null) {
                    // The position comes from the player only when one is held and isReleased is
                    // false. A null or released player yields 0, so a released player stopped at
                    // 42000 ms still returns 0.
                    long pos = (((androidx.media3.exoplayer.ExoPlayer) p).isReleased() ? null : p) != null ? ((androidx.media3.exoplayer.ExoPlayer) p).getCurrentPosition() : 0L;
                    return Long.valueOf(pos);
                }
                long pos2 = 0;
                return Long.valueOf(pos2);
            case 16:
                AppHelpers.writeBoolean(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 17:
                AppHelpers.writeBoolean(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue("");
                return kotlin.Unit.INSTANCE;
            case 19:
                // Returns the held player as it is, null included, without the release check made
                // in case 15.
                return (ExoPlayer) this.state.getValue();
            case 20:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 26:
                // True only when the paged item count is above 0; an empty source gives false.
                return Boolean.valueOf(((LazyPagingItems) this.state.getValue()).getItemCount() > 0);
            case 27:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Any type outside 0 to 28, negative values included, writes false, the same as cases
            // 23 and 28.
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
