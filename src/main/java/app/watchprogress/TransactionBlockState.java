/*
 * Suspension frame for firstMatchingEpisode holding a PlaylistCacheRepository cursor and an
 * iterator; on resume it writes the delivered result to value, sets bit 31 of label and calls
 * firstMatchingEpisode again with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.dao.PlaylistCacheRepository;

import java.util.Iterator;

public final class TransactionBlockState extends ContinuationImpl {

    // VALUES
    public PlaylistCacheRepository cursor;
    public int label;
    public final WatchProgressRepository dao;
    public Iterator iterator;
    public Object value;

    // CONSTRUCTORS
    public TransactionBlockState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The returned value or suspension marker is passed through unchanged.
        return dao.firstMatchingEpisode(null, null, null, this);
    }
}
