/*
 * Continuation for a suspending emit on owner. When resumed, it stores the result, flags label as
 * resumed and calls owner.emit again with a null value and itself as the continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public OwnerContinuation(kotlinx.coroutines.flow.FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
