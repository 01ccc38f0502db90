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
        this.label |= 0x80000000;
        // removeChannel is static, so the manager is passed explicitly; its outcome is returned
        // unwrapped.
        return RealtimeSyncManager.removeChannel(this.factory, null, this);
    }
}
