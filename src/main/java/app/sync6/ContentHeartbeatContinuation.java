/*
 * Holds the suspended state of ContentHeartbeatWorker.doWork between suspension points: the public
 * fields keep the worker, the DradeVexApp and other values, label marks the resume point, and
 * result receives the awaited value. When invokeSuspend is called, it stores that value, sets
 * label's sign bit and re-enters doWork with this same object.
 */
package app.sync6;

import com.dradevex.DradeVexApp;
import com.dradevex.sync.ContentHeartbeatWorker;

public final class ContentHeartbeatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentHeartbeatWorker L$0;
    public DradeVexApp L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final ContentHeartbeatWorker this$0;

    public ContentHeartbeatContinuation(ContentHeartbeatWorker contentHeartbeatWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = contentHeartbeatWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
