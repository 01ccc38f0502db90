package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final B.g_2 owner;

    public OwnerContinuation(B.g_2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resumption stores result, sets label's sign bit and re-enters owner.r with a null first
     * argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        label |= 0x80000000;
        return owner.r(null, this);
    }
}
