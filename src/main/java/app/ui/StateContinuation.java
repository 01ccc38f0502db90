package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public AuthViewModel spilledStore;
    public String spilledText;
    public Object result;
    public int label;
    public final AuthViewModel owner;

    public StateContinuation(AuthViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resumption stores result, sets label's sign bit and hands this same continuation back to
     * owner.reconcileAccountScope.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        label |= 0x80000000;
        return owner.reconcileAccountScope(this);
    }
}
