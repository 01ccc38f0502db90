package app.cache.dao;

import kotlin.coroutines.Continuation;
/**
 * Holds the suspended state of findProvider. x() records the result, sets label's sign bit and
 * re-enters it with a null first argument.
 */
public final class ClearContinuation extends Continuation {
    public Object state;
    public Object result;
    public int label;
    public final PlaylistCacheRepository owner;

    public ClearContinuation(PlaylistCacheRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findProvider(null, this);
    }
}
