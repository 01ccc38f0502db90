/*
 * Holds the suspended state of a VodStreamDao.collect call as a Kotlin coroutine continuation,
 * with fields for the DAO and iterator in use alongside the resumed value. invokeSuspend re-enters
 * the static collect with the stored DAO, null and this object.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class IteratorSuspendContinuation extends ContinuationImpl {
    public VodStreamDao currentDao;
    public Iterator iterator;
    public Object result;
    public int resumeFlags;
    public final VodStreamDao dao;

    public IteratorSuspendContinuation(VodStreamDao vodStreamDao, Continuation continuation) {
        super(continuation);
        this.dao = vodStreamDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and marks the call as resumed before re-entering it.
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return VodStreamDao.collect(this.dao, null, this);
    }
}
