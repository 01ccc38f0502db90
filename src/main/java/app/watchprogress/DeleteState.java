/*
 * Suspension frame for listStreamIds holding a source repository and a key; resuming records the
 * result, sets the resumed bit in label and re-enters listStreamIds with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class DeleteState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public WatchProgressRepository source;
    public String key;
    public Object result;

    // CONSTRUCTORS
    public DeleteState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The returned object is either listStreamIds' value or its suspension marker, passed back
        // unchanged.
        return dao.listStreamIds(null, null, this);
    }
}
