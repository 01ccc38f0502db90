package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public AuthViewModel spilledStore;
    public String spilledText;
    public Object result;
    public int label;
    public final AuthViewModel owner;

    public RetryContinuation(AuthViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resumption stores result, sets label's sign bit and hands this continuation back to
     * signOutWithError with a null second argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        label |= 0x80000000;
        return SignOutWithErrorContinuationKt.signOutWithError(owner, null, this);
    }
}
