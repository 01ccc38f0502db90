/*
 * Suspension frame for upsertAll that carries only the repository, the label and the last result;
 * resuming stores the result, sets bit 31 of label and calls upsertAll again with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SingleStepState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public Object result;

    // CONSTRUCTORS
    public SingleStepState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // A label of 0 becomes exactly Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return dao.upsertAll(null, this);
    }
}
