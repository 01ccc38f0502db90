package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {

    public final PlaylistCacheRepository owner;
    /**
     * x sets the sign bit with OR, so any lower bits already stored here are left unchanged.
     */
    public int resultState;
    public Object result;

    public ResumeContinuation(PlaylistCacheRepository playlistCacheRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistCacheRepository;
    }

    // Stores the resumed value, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.hasCategories(this);
    }
}
