/*
 * Suspension frame for sweepEarlierEpisodes that, when resumed, stores the delivered result and
 * re-enters sweepEarlierEpisodes on the same repository with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class BatchInsertState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public Object result;

    // CONSTRUCTORS
    public BatchInsertState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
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
        // Whatever sweepEarlierEpisodes returns, a finished value or a suspension marker, goes
        // straight back to the caller of invokeSuspend.
        return dao.sweepEarlierEpisodes(null, null, 0, 0, this);
    }
}
