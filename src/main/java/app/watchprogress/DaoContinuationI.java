/*
 * Holds resumption state for WatchProgressRepository.reconcileCompletedSeries. Between suspensions
 * it keeps the repository, a string, a PlaylistCacheRepository, an Iterator, and an int and a long
 * value in its fields.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.dao.PlaylistCacheRepository;

import java.util.Iterator;

public final class DaoContinuationI extends ContinuationImpl {
    public final WatchProgressRepository this$0;
    public int I$0;
    public int label;
    public long J$0;
    public Object result;
    public WatchProgressRepository L$0;
    public String L$1;
    public PlaylistCacheRepository L$2;
    public Iterator L$3;

    /**
     * Resumption frame for reconcileCompletedSeries.
     */
    public DaoContinuationI(WatchProgressRepository watchProgressRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = watchProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Calls reconcileCompletedSeries again with null, 0 and 0L arguments and this frame.
        // ContinuationImpl resumes the completion once the call returns a value instead of
        // suspending.
        return this.this$0.reconcileCompletedSeries(null, null, 0, 0L, this);
    }
}
