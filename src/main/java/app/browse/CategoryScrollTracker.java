/*
 * Handles a category click by first saving the list's current scroll position in the navigation
 * state manager of the app object f$0 and then forwarding the category name to f$2. The id picks
 * the key the position is stored under. The focus requester argument is null-checked and otherwise
 * ignored.
 */
package app.browse;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dradevex.DradeVexApp;

public final class CategoryScrollTracker implements Function2 {
    public final int $r8$classId;
    public final DradeVexApp f$0;
    public final LazyListState f$1;
    public final Function1 f$2;

    public CategoryScrollTracker(DradeVexApp dradeVexApp, LazyListState listState, Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = dradeVexApp;
        this.f$1 = listState;
        this.f$2 = function1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                String categoryName = (String) obj;
                FocusRequester unused = (FocusRequester) obj2;
                Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                // The first visible index of f$1 is stored before the name is handed to f$2. The key is
                // "Movies_cat_scroll" for id 0 and "Series_cat_scroll" for any other id.
                this.f$0.getNavigationStateManager().setScrollIndex("Movies_cat_scroll", this.f$1.getFirstVisibleItemIndex());
                // Calling f$2 last means the position is already stored even if f$2 throws;
                // reversing the order would lose the index whenever f$2 fails.
                this.f$2.invoke(categoryName);
                return Unit.INSTANCE;
            default:
                String categoryName2 = (String) obj;
                FocusRequester unused2 = (FocusRequester) obj2;
                Intrinsics.checkNotNullParameter(categoryName2, "categoryName");
                Intrinsics.checkNotNullParameter(unused2, "<unused var>");
                // Same steps as id 0; for example, a list scrolled so that item 12 is first stores
                // 12 under the Series key.
                this.f$0.getNavigationStateManager().setScrollIndex("Series_cat_scroll", this.f$1.getFirstVisibleItemIndex());
                this.f$2.invoke(categoryName2);
                return Unit.INSTANCE;
        }
    }
}
