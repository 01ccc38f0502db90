/*
 * Suspension frame for syncContinueWatching that carries the repository plus an iterator, the
 * current WatchProgress entry, a key and two repository references; on resume it stores the result
 * and calls syncContinueWatching again with itself.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import java.util.Iterator;

public final class CollectionSyncState extends ContinuationImpl {

    // VALUES
    public WatchProgress entry;
    public String key;
    public int label;
    public final WatchProgressRepository dao;
    public Iterator iterator;
    public WatchProgressRepository parent;
    public WatchProgressRepository repository;
    public Object value;

    // CONSTRUCTORS
    public CollectionSyncState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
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
        // The result reaches syncContinueWatching only through the value field, since that method
        // receives this frame and nothing else.
        return dao.syncContinueWatching(this);
    }
}
