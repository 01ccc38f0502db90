package app.browse;

import app.menu.MenuEntry;
import app.player2.PlayerViewModel;
import app.player2.SortMode;
import app.xtream.models.XtreamCategory;

/**
 * Sort-menu action: reloads the category with the chosen SortMode. classId 0 uses "movies", any
 * other value uses "series".
 */
public final class CategorySortCallback implements N7.n_2 {
    public final int classId;
    public final XtreamCategory item;
    public final c0.V_2 pendingState;
    public final PlayerViewModel viewModel;

    public CategorySortCallback(PlayerViewModel playerViewModel, XtreamCategory xtreamCategory, c0.V_2 mutableState, int i) {
        this.classId = i;
        this.viewModel = playerViewModel;
        this.item = xtreamCategory;
        this.pendingState = mutableState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        MenuEntry menuEntry = (MenuEntry) obj;
        SortMode sortMode = (SortMode) obj2;
        switch (this.classId) {
            case 0:
                O7.k_2.e("<unused var>", menuEntry);
                O7.k_2.e("sortMode", sortMode);
                this.viewModel.loadCategory(this.item.categoryId, sortMode, "movies");
                // pendingState is cleared only after the load call.
                this.pendingState.setValue(null);
                return z7.B_2.a;
            default:
                O7.k_2.e("<unused var>", menuEntry);
                O7.k_2.e("sortMode", sortMode);
                this.viewModel.loadCategory(this.item.categoryId, sortMode, "series");
                this.pendingState.setValue(null);
                return z7.B_2.a;
        }
    }
}
