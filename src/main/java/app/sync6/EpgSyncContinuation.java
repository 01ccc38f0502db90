/*
 * Holds the suspended state of EpgSyncWorker.doWork, keeping the worker, the DradeVexApp, a List,
 * an Iterator and other values across suspension. invokeSuspend stores the value being resumed
 * with, sets label's sign bit so the call can recognise this frame, and re-enters doWork.
 */
package app.sync6;

import com.dradevex.DradeVexApp;
import com.dradevex.sync.EpgSyncWorker;

import java.util.Iterator;
import java.util.List;

public final class EpgSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EpgSyncWorker L$0;
    public DradeVexApp L$1;
    public List L$2;
    public Object L$3;
    public Iterator L$4;
    public Object L$5;
    public int label;
    public Object result;
    public final EpgSyncWorker this$0;

    public EpgSyncContinuation(EpgSyncWorker epgSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = epgSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
