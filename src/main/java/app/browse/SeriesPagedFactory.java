/*
 * Defers a call to AppUtils.tryRequestFocusUp for one cell of a paged grid. It is the paged
 * counterpart of HistoryPagerFactory: ids come from an IdSelector over the LazyPagingItems instead
 * of a lookup over a plain list. Each invoke builds fresh helper objects and returns the call's
 * result unchanged.
 */
package app.browse;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import app.epg2.AppUtils;
import app.ui.DelegatingAction;
import app.ui3.JobHolder2;

import java.util.Map;

public final class SeriesPagedFactory implements Function0 {
    public final int kind;
    public final int offset;
    public final int limit;
    public final JobHolder2 source;
    public final CoroutineScope session;
    public final LazyGridState listState;
    public final LazyPagingItems pager;
    public final Map cache;
    public final Function0 onLoad;
    public final MutableIntState pagerState;

    public SeriesPagedFactory(int offset, int limit, JobHolder2 source, CoroutineScope session, LazyGridState listState, LazyPagingItems pager, Map cache, Function0 onLoad, MutableIntState pagerState, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.limit = limit;
        this.source = source;
        this.session = session;
        this.listState = listState;
        this.pager = pager;
        this.cache = cache;
        this.onLoad = onLoad;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 serves the movies grid with IdSelector kind 1, which reads XtreamVodStream. Any
        // other kind uses IdSelector kind 3, which reads EpisodeModel, so the pager must hold the
        // matching model.
        switch (kind) {
            case 0:
                // offset is passed both as the start position and to IndexMatchCondition, tying
                // the condition to this cell. onLoad is wrapped as DelegatingAction 10 here and 16
                // in the series branch.
                return AppUtils.tryRequestFocusUp(offset, limit, new IdSelector(pager, 1), new CategoryLookup(cache, 2), new DelegatingAction(10, onLoad), source, new IndexMatchCondition(offset, pagerState, 2), session, listState, "MoviesScreen.paged");
            default:
                return AppUtils.tryRequestFocusUp(offset, limit, new IdSelector(pager, 3), new CategoryLookup(cache, 5), new DelegatingAction(16, onLoad), source, new IndexMatchCondition(offset, pagerState, 5), session, listState, "SeriesScreen.paged");
        }
    }
}
