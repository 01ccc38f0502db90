package app.cache.dao;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends c_2 {

    public final PlaylistCacheRepository owner;
    /**
     * x sets the sign bit with OR, so any lower bits already stored here are left unchanged.
     */
    public int resultState;
    public Object result;

    public ResumeContinuation(PlaylistCacheRepository playlistCacheRepository, c_2 continuation) {
        super(continuation);
        this.owner = playlistCacheRepository;
    }

    // Stores the resumed value, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.hasCategories(this);
    }
}
