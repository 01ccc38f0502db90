/*
 * Holds the state of RealtimeSyncManager.removeChannel while it is suspended; invokeSuspend
 * records the resume value, marks label and calls removeChannel again with this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;

public final class CreateProviderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RealtimeSyncManager factory;

    public CreateProviderContinuation(RealtimeSyncManager realtimeSyncManager, Continuation continuation) {
        super(continuation);
        this.factory = realtimeSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label, so the lower bits keep the saved resume point.
        this.label |= 0x80000000;
        // removeChannel is re-entered with a null channel; its outcome is returned unwrapped.
        return this.factory.removeChannel(null, this);
    }
}
