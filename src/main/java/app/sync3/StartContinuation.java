/*
 * Holds the state of RealtimeSyncManager.stopSession while it is suspended; on resume,
 * invokeSuspend records the value, marks label and calls stopSession again with this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import app.session.SyncSession;

public final class StartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The SyncSession is kept here across the suspension.
     */
    public SyncSession token;
    public final RealtimeSyncManager factory;
    public Object result;
    public int label;

    public StartContinuation(RealtimeSyncManager realtimeSyncManager, Continuation continuation) {
        super(continuation);
        this.factory = realtimeSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label, so the lower bits keep the resume point.
        this.label |= 0x80000000;
        // stopSession is re-entered with a null session; the outcome is returned unwrapped.
        return this.factory.stopSession(null, this);
    }
}
