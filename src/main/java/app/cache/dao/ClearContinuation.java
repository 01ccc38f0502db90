package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Holds the suspended state of findProvider. invokeSuspend() records the result, sets label's sign bit and
 * re-enters it with a null first argument.
 */
public final class ClearContinuation extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final PlaylistCacheRepository owner;

    public ClearContinuation(PlaylistCacheRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findProvider(null, this);
    }
}
