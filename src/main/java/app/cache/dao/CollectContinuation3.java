/*
 * Resumable state for cacheLiveStreamsDirect: when resumed through ContinuationImpl, invokeSuspend
 * re-enters that method with this object as the continuation.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;
import java.util.List;

/**
 * Continuation state for PlaylistCacheRepository.cacheLiveStreamsDirect.
 */
public final class CollectContinuation3 extends ContinuationImpl {
    public final PlaylistCacheRepository owner;
    public int label;
    public Object pending;
    public Object first;
    public Object second;
    public Serializable serializable;
    public List list;

    public CollectContinuation3(PlaylistCacheRepository owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Stores the resumed value in pending and sets label's sign bit, leaving its low bits as
        // they were, then calls back with a null first argument.
        pending = input;
        label |= Integer.MIN_VALUE;
        return owner.cacheLiveStreamsDirect(null, this);
    }
}
