/*
 * Suspension frame for countMatchingRows holding a parent repository, a streamId and streamType, a
 * values list and a collection with its iterator; resuming stores the result, sets the resumed bit
 * and calls countMatchingRows again with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class QueryState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public WatchProgressRepository parent;
    public String streamId;
    public String streamType;
    public List values;
    public Collection collection;
    public Iterator iterator;
    public Object result;

    // CONSTRUCTORS
    public QueryState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks it as resumed.
        this.label |= Integer.MIN_VALUE;
        return dao.countMatchingRows(null, null, null, this);
    }
}
