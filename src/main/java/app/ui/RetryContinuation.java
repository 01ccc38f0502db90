package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public StateStore spilledStore;
    public String spilledText;
    public Object result;
    public int label;
    public final StateStore owner;

    public RetryContinuation(StateStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resumption stores result, sets label's sign bit and hands this continuation back to
     * StateStore.retry with a null second argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        label |= 0x80000000;
        return StateStore.retry(owner, null, this);
    }
}
