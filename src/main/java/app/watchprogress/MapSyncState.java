/*
 * Suspension frame for buildContinueWatching holding an entry, an iterator and a collection, four
 * generic objects, a repository, a list, a map, a state and a current object. Resuming writes the
 * delivered result to input, not to a result field, then flags the label and re-enters
 * buildContinueWatching.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapSyncState extends ContinuationImpl {

    // VALUES
    public WatchProgress entry;
    public int label;
    public final WatchProgressRepository dao;
    public Iterator iterator;
    public Collection values_;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public WatchProgressRepository value_;
    public List values;
    public Map map;
    public Object state;
    public Object current;
    public Object input;

    // CONSTRUCTORS
    public MapSyncState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        // Only input is written here; every other slot keeps whatever it held before.
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return dao.buildContinueWatching(null, null, this);
    }
}
