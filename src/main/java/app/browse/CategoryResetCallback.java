/*
 * Menu callback that asks the player view model to load a category's series list and then clears a
 * shared pending state. The classId fixed at construction chooses the content type that is passed
 * along: 0 gives "movies" and any other value gives "series". The MenuEntry argument is only
 * checked for null and is otherwise ignored.
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuEntry;
import app.player2.PlayerViewModel;
import app.xtream.models.XtreamCategory;

public final class CategoryResetCallback implements Function1 {
    public final int classId;
    public final XtreamCategory item;
    public final MutableState pendingState;
    public final PlayerViewModel viewModel;

    public CategoryResetCallback(PlayerViewModel playerViewModel, XtreamCategory xtreamCategory, MutableState mutableState, int i) {
        this.classId = i;
        this.viewModel = playerViewModel;
        this.item = xtreamCategory;
        this.pendingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuEntry menuEntry = (MenuEntry) obj;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(menuEntry, "<unused var>");
                this.viewModel.loadSeries(this.item.categoryId, "movies");
                // Runs after the load request on both paths, so each normal invocation leaves
                // pendingState null.
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(menuEntry, "<unused var>");
                this.viewModel.loadSeries(this.item.categoryId, "series");
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
