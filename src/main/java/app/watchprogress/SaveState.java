/*
 * Suspension frame for the static groupSeriesForSync holding a source repository and a collection
 * with its iterator; resuming stores the result, sets bit 31 of label and calls groupSeriesForSync
 * with dao as the first argument and this frame last.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import java.util.Collection;
import java.util.Iterator;

public final class SaveState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public WatchProgressRepository source;
    public Collection values;
    public Iterator iterator;
    public Object result;

    // CONSTRUCTORS
    public SaveState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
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
        // Its value or suspension marker is returned unchanged.
        return WatchProgressRepository.groupSeriesForSync(dao, null, this);
    }
}
