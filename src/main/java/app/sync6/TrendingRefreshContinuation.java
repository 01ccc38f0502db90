/*
 * Holds the suspended state of TrendingSyncWorker.syncTrendingItems, keeping the worker, the
 * DradeVexApp, a List and a SemaphoreAndMutexImpl across suspension. invokeSuspend records the
 * result, sets label's sign bit, reads the static syncLock into a local and re-enters the method
 * with three null arguments and this frame.
 */
package app.sync6;

import com.dradevex.DradeVexApp;
import com.dradevex.sync.TrendingSyncWorker;

import java.util.List;

public final class TrendingRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TrendingSyncWorker L$0;
    public DradeVexApp L$1;
    public List L$2;
    public kotlinx.coroutines.sync.SemaphoreAndMutexImpl L$3;
    public int label;
    public Object result;
    public final TrendingSyncWorker this$0;

    public TrendingRefreshContinuation(TrendingSyncWorker trendingSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = trendingSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        kotlinx.coroutines.sync.Semaphore lock = TrendingSyncWorker.syncLock;
        return this.this$0.syncTrendingItems(null, null, null, this);
    }
}
