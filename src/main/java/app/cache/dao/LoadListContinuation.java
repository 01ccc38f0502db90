/*
 * On resume, invokeSuspend saves the incoming value in result, sets label's sign bit and calls
 * cacheCategoriesDirect again with this object and a null first argument. owner is final and fixed
 * at construction, so every resume returns to the same repository instance.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

/**
 * Continuation state for PlaylistCacheRepository.cacheCategoriesDirect.
 */
public final class LoadListContinuation extends ContinuationImpl {
    public final PlaylistCacheRepository owner;
    public PlaylistCacheRepository source;
    public int label;
    public List items;
    public Object result;

    public LoadListContinuation(PlaylistCacheRepository owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        label |= Integer.MIN_VALUE;
        return owner.cacheCategoriesDirect(null, this);
    }
}
