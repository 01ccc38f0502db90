package app.browse;

import app.epg2.AppUtils;
import app.ui.DelegatingAction;
import app.ui3.JobHolder2;

import java.util.Map;

/**
 * Builds the focus-up request for a paged list, taking ids from the pager through IdSelector
 * instead of from a plain list. Kind 0 uses the movie variants and tag, and any other kind the
 * series ones.
 */
public final class SeriesPagedFactory implements N7.a_2 {
    public final int kind;
    public final int offset;
    public final int limit;
    public final JobHolder2 source;
    public final g9.B_2 session;
    public final G.w_2 listState;
    public final F3.d_2 pager;
    public final Map cache;
    public final N7.a_2 onLoad;
    public final c0.b0_2 pagerState;

    public SeriesPagedFactory(int offset, int limit, JobHolder2 source, g9.B_2 session, G.w_2 listState, F3.d_2 pager, Map cache, N7.a_2 onLoad, c0.b0_2 pagerState, int kind) {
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
    public final Object a() {
        switch (kind) {
            case 0:
                // Selector kind 1, lookup kind 2 and condition kind 2 belong together with this
                // tag. A mismatch would pair the wrong id type with the cache.
                return AppUtils.tryRequestFocusUp(offset, limit, new IdSelector(pager, 1), new CategoryLookup(cache, 2), new DelegatingAction(10, onLoad), source, new IndexMatchCondition(offset, pagerState, 2), session, listState, "MoviesScreen.paged");
            default:
                return AppUtils.tryRequestFocusUp(offset, limit, new IdSelector(pager, 3), new CategoryLookup(cache, 5), new DelegatingAction(16, onLoad), source, new IndexMatchCondition(offset, pagerState, 5), session, listState, "SeriesScreen.paged");
        }
    }
}
