/*
 * Resumable frame for deleteProgressByIds: invokeSuspend saves the delivered result, sets bit 31
 * of label and calls deleteProgressByIds again on the stored repository.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Pair;

import java.util.Iterator;

/**
 * Frame for deleteProgressByIds. Both iterators, the current Pair and the timestamp
 * survive each suspension.
 */
public final class ExpireState extends ContinuationImpl {

    // VALUES
    public Pair entry;
    /**
     * Starts at 0; the resume path ORs in Integer.MIN_VALUE, so 3 becomes 0x80000003.
     */
    public int label;
    public final WatchProgressRepository dao;
    public WatchProgressRepository parent;
    public Iterator iterator;
    public Iterator items;
    public long timestamp;
    public Object result;

    // CONSTRUCTORS
    public ExpireState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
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
        // deleteProgressByIds gets this frame as its continuation; its value or suspension marker
        // is returned unchanged.
        return dao.deleteProgressByIds(null, 0L, this);
    }
}
