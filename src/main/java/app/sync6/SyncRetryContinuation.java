/*
 * Resumable frame for TrendingSyncScheduler.scheduleTrendingSync that keeps a SyncScheduler across
 * suspension. invokeSuspend records the result, sets label's sign bit and re-enters the method
 * with two null arguments and this frame.
 */
package app.sync6;

public final class SyncRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncScheduler L$0;
    public int label;
    public Object result;
    public final TrendingSyncScheduler this$0;

    public SyncRetryContinuation(TrendingSyncScheduler trendingSyncScheduler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = trendingSyncScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleTrendingSync(null, null, this);
    }
}
