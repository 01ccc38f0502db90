/*
 * Suspension frame for the static removeOrphanedRows holding a CachedEpisode row, a streamId and
 * streamType, a cursor, values, an int index and a first object; resuming stores the result, sets
 * the resumed bit and calls removeOrphanedRows with dao as its first argument.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.dao.CachedEpisode;

public final class RetryState extends ContinuationImpl {

    // VALUES
    public CachedEpisode row;
    public String streamId;
    public String streamType;
    public int label;
    public final WatchProgressRepository dao;
    public Object cursor;
    public Object values;
    public int index;
    public Object result;
    public Object first;

    // CONSTRUCTORS
    public RetryState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // A label of 2 becomes 0x80000002, so the step number survives in the low bits.
        this.label |= Integer.MIN_VALUE;
        return WatchProgressRepository.removeOrphanedRows(dao, null, null, null, 0L, this);
    }
}
