package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Holds the suspended state of getCategoryMap. invokeSuspend() records the result, sets label's sign bit and
 * re-enters it with null arguments.
 */
public final class ReplaceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaylistCacheRepository owner;

    public ReplaceContinuation(PlaylistCacheRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCategoryMap(null, null, this);
    }
}
