package app.browse;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import app.epg2.AppUtils;
import app.ui3.JobHolder2;

import java.util.Map;

/**
 * D-pad down on a paged grid card: moves focus one row down (AppUtils.moveFocusDown), with ids
 * from the pager. Kind 0 is the movie grid, any other kind the series grid; returns whether the
 * press was handled.
 */
public final class CardFocusAction implements Function0 {
    public final int kind;
    public final LazyPagingItems items;
    public final int index;
    public final int columns;
    public final JobHolder2 moveController;
    public final CoroutineScope scope;
    public final LazyGridState listState;
    public final Map focusRequesters;
    public final MutableIntState focusedIndex;

    public CardFocusAction(LazyPagingItems items, int index, int columns, JobHolder2 moveController, CoroutineScope scope, LazyGridState listState, Map focusRequesters, MutableIntState focusedIndex, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.columns = columns;
        this.moveController = moveController;
        this.scope = scope;
        this.listState = listState;
        this.focusRequesters = focusRequesters;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AppUtils.moveFocusDown(index, columns, items.getItemCount(), new IdSelector(items, 0), new CategoryLookup(focusRequesters, 1), moveController, new IndexMatchCondition(index, focusedIndex, 1), scope, listState, "MoviesScreen.paged");
            default:
                return AppUtils.moveFocusDown(index, columns, items.getItemCount(), new IdSelector(items, 2), new CategoryLookup(focusRequesters, 4), moveController, new IndexMatchCondition(index, focusedIndex, 4), scope, listState, "SeriesScreen.paged");
        }
    }
}
