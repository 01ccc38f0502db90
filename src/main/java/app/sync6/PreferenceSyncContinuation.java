/*
 * Holds the suspended state of PreferenceSyncWorker.doWork, keeping the worker and one other
 * object across suspension. invokeSuspend records the value being resumed with, sets label's sign
 * bit and re-enters doWork with this frame.
 */
package app.sync6;

import com.dradevex.sync.PreferenceSyncWorker;

public final class PreferenceSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PreferenceSyncWorker L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final PreferenceSyncWorker this$0;

    public PreferenceSyncContinuation(PreferenceSyncWorker preferenceSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = preferenceSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
