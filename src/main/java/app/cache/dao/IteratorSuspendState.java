/*
 * Keeps the paused position of VodStreamDao.processEach, meaning the iterator in progress and its
 * owner. When resumed, invokeSuspend saves the result in value, ORs Integer.MIN_VALUE into state
 * without changing its lower bits, and calls processEach again with the repository, a null
 * argument and this object.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class IteratorSuspendState extends ContinuationImpl {
    public Iterator iterator;
    public VodStreamDao owner;
    public int state;
    public final VodStreamDao repository;
    public Object value;

    public IteratorSuspendState(VodStreamDao vodStreamDao, Continuation continuation) {
        super(continuation);
        this.repository = vodStreamDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return VodStreamDao.processEach(this.repository, null, this);
    }
}
