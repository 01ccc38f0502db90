package app.cache.dao;

import kotlin.coroutines.Continuation;
/**
 * Holds the suspended state of getCategoryMap. x() records the result, sets label's sign bit and
 * re-enters it with null arguments.
 */
public final class ReplaceContinuation extends Continuation {
    public Object result;
    public int label;
    public final PlaylistCacheRepository owner;

    public ReplaceContinuation(PlaylistCacheRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCategoryMap(null, null, this);
    }
}
