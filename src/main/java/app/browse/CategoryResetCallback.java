package app.browse;

import app.menu.MenuEntry;
import app.player2.PlayerViewModel;
import app.xtream.models.XtreamCategory;

/**
 * Menu action that reloads this category: classId 0 loads "movies", any other value loads
 * "series". The menu entry argument is not used.
 */
public final class CategoryResetCallback implements N7.k_2 {
    public final int classId;
    public final XtreamCategory item;
    public final c0.V_2 pendingState;
    public final PlayerViewModel viewModel;

    public CategoryResetCallback(PlayerViewModel playerViewModel, XtreamCategory xtreamCategory, c0.V_2 mutableState, int i) {
        this.classId = i;
        this.viewModel = playerViewModel;
        this.item = xtreamCategory;
        this.pendingState = mutableState;
    }

    @Override
    public final Object e(Object obj) {
        MenuEntry menuEntry = (MenuEntry) obj;
        switch (this.classId) {
            case 0:
                O7.k_2.e("<unused var>", menuEntry);
                this.viewModel.loadSeries(this.item.categoryId, "movies");
                // pendingState is cleared only after the load call.
                this.pendingState.setValue(null);
                return z7.B_2.a;
            default:
                O7.k_2.e("<unused var>", menuEntry);
                this.viewModel.loadSeries(this.item.categoryId, "series");
                this.pendingState.setValue(null);
                return z7.B_2.a;
        }
    }
}
