/*
 * Suspension frame for AccountOwnerStore.getOwnerState. invokeSuspend stores the resumed result,
 * sets label's sign bit as a resumption marker, and re-enters getOwnerState with this frame.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerStepContinuation extends ContinuationImpl {
    public int label;
    public final AccountOwnerStore owner;
    public Object result;

    public OwnerStepContinuation(final AccountOwnerStore owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOwnerState(this);
    }
}
