/*
 * Suspension frame for collectCompletedEpisodes holding a PlaylistCacheRepository cursor, a
 * collection with its iterator, a parent repository and a long offset beside the result; resuming
 * stores the result, sets the resumed flag and re-enters collectCompletedEpisodes.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.dao.PlaylistCacheRepository;

import java.util.Collection;
import java.util.Iterator;

public final class CountState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public PlaylistCacheRepository cursor;
    public Collection values;
    public Iterator iterator;
    public WatchProgressRepository parent;
    public long offset;
    public Object result;

    // CONSTRUCTORS
    public CountState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // A label of 1 becomes Integer.MIN_VALUE + 1, keeping the step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return dao.collectCompletedEpisodes(null, 0, 0L, this);
    }
}
