/*
 * Suspension frame for RecordedMediaResidueManager.retryPendingResidue that holds the resume
 * result, a state label, and the Mutex, object and Snapshot kept across suspension points.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class CleanupStepContinuation extends ContinuationImpl {
    public int label;
    public final RecordedMediaResidueManager owner;
    public Object result;
    public Mutex savedRecord;
    public Object savedObject;
    public Snapshot savedSnapshot;

    public CleanupStepContinuation(final RecordedMediaResidueManager owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before handing this frame back to retryPendingResidue, which
        // flags a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryPendingResidue(this);
    }
}
