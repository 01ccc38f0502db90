package app.sync3;

import kotlin.coroutines.Continuation;
import app.model.Cursor2;

public final class StartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Cursor2 token;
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
        this.label |= 0x80000000;
        // unsubscribe is static, so the manager is passed explicitly with a null second argument;
        // the outcome is returned unwrapped.
        return RealtimeSyncManager.unsubscribe(this.factory, null, this);
    }
}
