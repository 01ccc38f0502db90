/*
 * Suspension frame for the static refreshSeriesProgress holding an iterator, a parent repository
 * and a streamId and streamType pair; resuming stores the result, sets bit 31 of label and calls
 * refreshSeriesProgress with dao as its first argument.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import java.util.Iterator;

public final class LookupState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public Iterator iterator;
    public WatchProgressRepository parent;
    public String streamId;
    public String streamType;
    public Object result;

    // CONSTRUCTORS
    public LookupState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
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
        // Its return value, a result or a suspension marker, is passed back unchanged.
        return WatchProgressRepository.refreshSeriesProgress(dao, null, null, null, this);
    }
}
