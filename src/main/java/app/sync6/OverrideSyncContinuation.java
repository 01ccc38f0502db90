/*
 * Holds the suspended state of OverrideSyncWorker.doWork, keeping one DradeVexApp across
 * suspension. invokeSuspend records the value being resumed with, sets label's sign bit and
 * re-enters doWork with this frame.
 */
package app.sync6;

import com.dradevex.DradeVexApp;
import com.dradevex.sync.OverrideSyncWorker;

public final class OverrideSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OverrideSyncWorker this$0;
    public DradeVexApp L$0;
    public int label;
    public Object result;

    public OverrideSyncContinuation(OverrideSyncWorker overrideSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = overrideSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
