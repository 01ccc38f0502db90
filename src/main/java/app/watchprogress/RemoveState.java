package app.watchprogress;

import app.coroutines.impl.BaseContinuation;

/**
 * Frame for refreshRecentSeries, holding only label and result.
 */
public final class RemoveState extends BaseContinuation {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public Object result;

    // CONSTRUCTORS
    public RemoveState(final WatchProgressRepository dao, final BaseContinuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object resume(final Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption and passes null for the input.
        this.label |= Integer.MIN_VALUE;
        return dao.refreshRecentSeries(null, this);
    }
}
