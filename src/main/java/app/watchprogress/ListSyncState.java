/*
 * Suspension frame for selectContinueWatching that holds an entry, an iterator over a collection,
 * a PlaylistCacheRepository cursor, a parent repository and a values list; resuming stores the
 * result, flags the label and re-enters selectContinueWatching with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.dao.PlaylistCacheRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListSyncState extends ContinuationImpl {

    // VALUES
    public WatchProgress entry;
    public int label;
    public final WatchProgressRepository dao;
    public Iterator iterator;
    public Collection collection;
    public PlaylistCacheRepository cursor;
    public WatchProgressRepository parent;
    public List values;
    public Object result;

    // CONSTRUCTORS
    public ListSyncState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The resumption flag is the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return dao.selectContinueWatching(null, null, this);
    }
}
