/*
 * Suspension frame for updateEarlierEpisodes holding a parent repository, a streamId and
 * streamType, and int page and limit values; resuming stores the result, sets bit 31 of label and
 * re-enters updateEarlierEpisodes with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PageState extends ContinuationImpl {

    // VALUES
    public int label;
    public int limit;
    public final WatchProgressRepository dao;
    public WatchProgressRepository parent;
    public String streamId;
    public String streamType;
    public int page;
    public Object result;

    // CONSTRUCTORS
    public PageState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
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
        // The value or suspension marker from updateEarlierEpisodes goes back unchanged.
        return dao.updateEarlierEpisodes(null, null, 0, 0, this);
    }
}
