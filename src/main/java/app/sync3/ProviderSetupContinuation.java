/*
 * Holds the state of RealtimeSyncManager.finishSession while it is suspended. The fields keep a
 * Job and two Function0 callbacks across suspensions. On resume, invokeSuspend records the value,
 * marks label and calls finishSession again with this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class ProviderSetupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RealtimeSyncManager owner;
    /**
     * The Job, together with first and second below, is kept here while finishSession is
     * suspended.
     */
    public Job scope;
    public Function0 first;
    public Function0 second;
    public Object result;
    public final RealtimeSyncManager factory;
    public int label;

    public ProviderSetupContinuation(RealtimeSyncManager realtimeSyncManager, Continuation continuation) {
        super(continuation);
        this.factory = realtimeSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label; the casts on the nulls select the finishSession
        // overload that takes a Job and two Function0 values.
        this.label |= 0x80000000;
        // finishSession is re-entered with every argument except the continuation null.
        return this.factory.finishSession(null, (Job) null, (Function0) null, (Function0) null, this);
    }
}
