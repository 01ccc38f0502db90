/*
 * Suspension frame for mapSeriesByKey holding a source repository; resuming stores the result,
 * sets bit 31 of label and calls mapSeriesByKey again with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class UpsertState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public WatchProgressRepository source;
    public Object result;

    // CONSTRUCTORS
    public UpsertState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags resumption.
        this.label |= Integer.MIN_VALUE;
        return dao.mapSeriesByKey(null, null, this);
    }
}
