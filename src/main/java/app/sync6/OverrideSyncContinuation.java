package app.sync6;

import com.dradevex.DradeVexApp;
import com.dradevex.sync.OverrideSyncWorker;

/**
 * Holds OverrideSyncWorker.doWork's saved app reference and label between calls.
 */
public final class OverrideSyncContinuation extends F7.c_2 {
    public final OverrideSyncWorker this$0;
    public DradeVexApp L$0;
    public int label;
    public Object result;

    public OverrideSyncContinuation(OverrideSyncWorker overrideSyncWorker, F7.c_2 completion) {
        super(completion);
        this.this$0 = overrideSyncWorker;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets the top bit of label before doWork is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
