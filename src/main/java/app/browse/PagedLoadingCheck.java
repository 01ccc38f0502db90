/*
 * Decides what a downward key press does from one cell of a paged grid. It first asks
 * AppUtils.moveFocusDown to handle the press. If that declines and the cell's window reaches the
 * end of the loaded items, it acts on the pager's append state and still reports the press as
 * handled. The returned Boolean is true when either step took the press and false otherwise. Kind
 * 0 serves the movies grid and any other kind the series grid; the branches differ only in helper
 * variants and the tag string.
 */
package app.browse;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import app.epg2.AppUtils;
import app.ui3.JobHolder2;
import app.ui3.PagingStatus;

import java.util.Map;

public final class PagedLoadingCheck implements Function0 {
    public final int kind;
    public final LazyPagingItems pager;
    public final int offset;
    public final int limit;
    public final JobHolder2 errorState;
    public final CoroutineScope session;
    public final LazyGridState listState;
    public final Map cache;
    public final MutableIntState pagerState;

    public PagedLoadingCheck(LazyPagingItems pager, int offset, int limit, JobHolder2 errorState, CoroutineScope session, LazyGridState listState, Map cache, MutableIntState pagerState, int kind) {
        this.kind = kind;
        this.pager = pager;
        this.offset = offset;
        this.limit = limit;
        this.errorState = errorState;
        this.session = session;
        this.listState = listState;
        this.cache = cache;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LazyPagingItems pager = this.pager;
                // Only the append state is read; the refresh and prepend states never affect the
                // result.
                androidx.paging.LoadState append = pager.getLoadState().getAppend();
                // Any append state that is neither of the two checked types counts as IDLE.
                PagingStatus status = append instanceof androidx.paging.LoadState.Loading ? PagingStatus.LOADING : append instanceof androidx.paging.LoadState.Error ? PagingStatus.ERROR : PagingStatus.IDLE;
                // This count feeds moveFocusDown. The count is read again after the call, so the
                // end check uses the size at that later moment.
                int itemCount = pager.getItemCount();
                boolean handled = AppUtils.moveFocusDown(offset, limit, itemCount, new IdSelector(pager, 0), new CategoryLookup(cache, 1), errorState, new IndexMatchCondition(offset, pagerState, 1), session, listState, "MoviesScreen.paged");
                boolean result = true;
                // Focus not moved and the end of the list is reached: act on the append state
                if (!handled) {
                    int currentCount = pager.getItemCount();
                    int flag;
                    // Example: offset 18, limit 3 and 20 items give 21 >= 20, so the end is
                    // reached and true is returned. Offset 10 gives 13 < 20, so false is returned.
                    // An empty pager always gives false.
                    if (offset >= 0 && limit > 0 && currentCount > 0 && offset + limit >= currentCount) {
                        // Branches on PagingStatus declaration order, so reordering its constants
                        // changes behaviour. Ordinal 0 touches the last item, 1 does nothing, 2
                        // calls retry on the pager, and any further constant throws.
                        int ordinal = status.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                pager.retry();
                            }
                        } else {
                            // The guard skips an empty pager. LazyPagingItems.get records an
                            // access to the last item, which can prompt Paging to load more.
                            int lastIndex = pager.getItemCount() - 1;
                            if (lastIndex >= 0) {
                                pager.get(lastIndex);
                            }
                        }
                        // Any branch that reaches here, including the one that does nothing, keeps
                        // the result true.
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    if (flag == 0) {
                        result = false;
                    }
                }
                return result;
            }
            default: {
                LazyPagingItems pager = this.pager;
                androidx.paging.LoadState append2 = pager.getLoadState().getAppend();
                // Uses the same append-state mapping as the movie branch.
                PagingStatus status2 = append2 instanceof androidx.paging.LoadState.Loading ? PagingStatus.LOADING : append2 instanceof androidx.paging.LoadState.Error ? PagingStatus.ERROR : PagingStatus.IDLE;
                int itemCount2 = pager.getItemCount();
                // IdSelector kind 2 reads EpisodeModel, so this branch needs a pager of episodes.
                boolean handled2 = AppUtils.moveFocusDown(offset, limit, itemCount2, new IdSelector(pager, 2), new CategoryLookup(cache, 4), errorState, new IndexMatchCondition(offset, pagerState, 4), session, listState, "SeriesScreen.paged");
                boolean result2 = true;
                // Focus not moved and the end of the list is reached: act on the append state
                if (!handled2) {
                    int currentCount = pager.getItemCount();
                    int flag;
                    if (offset >= 0 && limit > 0 && currentCount > 0 && offset + limit >= currentCount) {
                        // Follows the same ordinal rule as the movie branch above.
                        int ordinal = status2.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                pager.retry();
                            }
                        } else {
                            int lastIndex = pager.getItemCount() - 1;
                            if (lastIndex >= 0) {
                                pager.get(lastIndex);
                            }
                        }
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    if (flag == 0) {
                        result2 = false;
                    }
                }
                return result2;
            }
        }
    }
}
