/*
 * Holds the suspended state of TrendingSyncWorker.doWork, keeping four objects, a List and a
 * Semaphore across suspension points. invokeSuspend stores the incoming value, sets label's sign
 * bit so doWork can tell this frame is being resumed, and calls doWork again with it.
 */
package app.sync6;

import com.dradevex.sync.TrendingSyncWorker;

import java.util.List;

public final class TrendingSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TrendingSyncWorker this$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public List L$4;
    public kotlinx.coroutines.sync.Semaphore L$5;
    public int label;
    public Object result;

    public TrendingSyncContinuation(TrendingSyncWorker trendingSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = trendingSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
