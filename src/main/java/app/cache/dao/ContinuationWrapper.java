package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public final PlaylistCacheRepository owner;
    public Object result;

    public ContinuationWrapper(PlaylistCacheRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption. getEntriesByName is then re-entered with this
        // wrapper carrying the result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getEntriesByName(null, null, this);
    }
}
