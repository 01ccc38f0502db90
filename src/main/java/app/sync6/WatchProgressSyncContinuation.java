/*
 * Holds the suspended state of WatchProgressSyncWorker.doWork, keeping one DradeVexApp across
 * suspension. invokeSuspend records the value being resumed with, sets label's sign bit and
 * re-enters doWork with this same frame.
 */
package app.sync6;

import com.dradevex.DradeVexApp;
import com.dradevex.sync.WatchProgressSyncWorker;

public final class WatchProgressSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DradeVexApp L$0;
    public int label;
    public final WatchProgressSyncWorker this$0;
    public Object result;

    public WatchProgressSyncContinuation(WatchProgressSyncWorker watchProgressSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = watchProgressSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
