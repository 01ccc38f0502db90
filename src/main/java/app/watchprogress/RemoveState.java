/*
 * Suspension frame for refreshRecentSeries that, on resume, stores the result, sets bit 31 of
 * label and calls refreshRecentSeries again with itself.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class RemoveState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public Object result;

    // CONSTRUCTORS
    public RemoveState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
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
        // The call's value or suspension marker is returned unchanged to whoever resumed the
        // frame.
        return dao.refreshRecentSeries(null, this);
    }
}
