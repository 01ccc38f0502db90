/*
 * Defers a call to AppUtils.tryRequestFocusUp for one cell of a plain list. It passes the cell's
 * offset and the page limit, along with helpers built over the shared item list and id cache.
 * MovieItemsBuilder creates and remembers one instance per cell, so the call runs only when the
 * returned function is invoked. Each invoke builds fresh helper objects and returns the result of
 * tryRequestFocusUp unchanged.
 */
package app.browse;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import app.epg2.AppUtils;
import app.ui.DelegatingAction;
import app.ui3.JobHolder2;

import java.util.List;
import java.util.Map;

public final class HistoryPagerFactory implements Function0 {
    public final int kind;
    public final int offset;
    public final int limit;
    public final JobHolder2 source;
    public final CoroutineScope session;
    public final LazyGridState listState;
    public final List items;
    public final Map cache;
    public final Function0 onLoad;
    public final MutableIntState pagerState;

    public HistoryPagerFactory(int offset, int limit, JobHolder2 source, CoroutineScope session, LazyGridState listState, List items, Map cache, Function0 onLoad, MutableIntState pagerState, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.limit = limit;
        this.source = source;
        this.session = session;
        this.listState = listState;
        this.items = items;
        this.cache = cache;
        this.onLoad = onLoad;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is built for movie cells and any other value for episode cells. Kind 0 uses
        // ItemFieldLookup 1, CategoryLookup 0, DelegatingAction 9 and IndexMatchCondition 0. The
        // other branch uses 3 for every helper except DelegatingAction, which gets 15.
        switch (kind) {
            case 0:
                // offset serves both as the start position and as the index given to
                // IndexMatchCondition, so the condition is tied to the same cell the call starts
                // from.
                return AppUtils.tryRequestFocusUp(offset, limit, new ItemFieldLookup(1, items), new CategoryLookup(cache, 0), new DelegatingAction(9, onLoad), source, new IndexMatchCondition(offset, pagerState, 0), session, listState, "MoviesScreen.history");
            default:
                return AppUtils.tryRequestFocusUp(offset, limit, new ItemFieldLookup(3, items), new CategoryLookup(cache, 3), new DelegatingAction(15, onLoad), source, new IndexMatchCondition(offset, pagerState, 3), session, listState, "SeriesScreen.history");
        }
    }
}
