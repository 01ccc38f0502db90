/*
 * Keeps the suspended state of SharedStateHolder.replaceSeasons and re-enters it on resumption.
 * Its constructor accepts any Continuation, not only a ContinuationImpl.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendCallStateD extends ContinuationImpl {
    public List items;

    public Object result;

    public SharedStateHolder cacheRef;

    public final SharedStateHolder cache;

    public int state;

    public SuspendCallStateD(SharedStateHolder sharedStateHolder, Continuation continuation) {
        super(continuation);
        this.cache = sharedStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The sign bit marks a resumption; the method is re-entered with null and 0 as its
        // ordinary arguments.
        return this.cache.replaceSeasons(null, 0, null, this);
    }
}
