/*
 * Suspension frame for RecordedMediaResidueStore.readState. It keeps the resumed result, a label
 * whose sign bit flags resumption, and a store reference kept across the suspension, then
 * re-enters readState.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotStepContinuation extends ContinuationImpl {
    public int label;
    public final RecordedMediaResidueStore owner;
    public Object result;
    public RecordedMediaResidueStore savedSnapshot;

    public SnapshotStepContinuation(final RecordedMediaResidueStore owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readState(this);
    }
}
