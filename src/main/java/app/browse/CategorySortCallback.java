/*
 * Two-argument menu callback that reloads a category with a chosen sort order through
 * PlayerViewModel.loadCategory and then clears a shared pending state. classId 0 requests "movies"
 * and any other value requests "series". The category id comes from the XtreamCategory captured at
 * construction. Both arguments are null-checked, so a null SortMode throws before any load starts;
 * the MenuEntry is otherwise unused.
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuEntry;
import app.player2.PlayerViewModel;
import app.player2.SortMode;
import app.xtream.models.XtreamCategory;

public final class CategorySortCallback implements Function2 {
    public final int classId;
    public final XtreamCategory item;
    public final MutableState pendingState;
    public final PlayerViewModel viewModel;

    public CategorySortCallback(PlayerViewModel playerViewModel, XtreamCategory xtreamCategory, MutableState mutableState, int i) {
        this.classId = i;
        this.viewModel = playerViewModel;
        this.item = xtreamCategory;
        this.pendingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MenuEntry menuEntry = (MenuEntry) obj;
        SortMode sortMode = (SortMode) obj2;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(menuEntry, "<unused var>");
                // This check comes before loadCategory, so a null sort mode never reaches the view
                // model and leaves pendingState untouched.
                Intrinsics.checkNotNullParameter(sortMode, "sortMode");
                this.viewModel.loadCategory(this.item.categoryId, sortMode, "movies");
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(menuEntry, "<unused var>");
                Intrinsics.checkNotNullParameter(sortMode, "sortMode");
                this.viewModel.loadCategory(this.item.categoryId, sortMode, "series");
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
