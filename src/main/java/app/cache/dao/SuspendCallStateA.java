/*
 * Saves the suspended state of PlaylistCacheRepository.evictFromCaches and re-enters that method
 * when the coroutine resumes.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallStateA extends ContinuationImpl {
    public String key;

    public PlaylistCacheRepository cacheRef;

    /**
     * Holds whatever invokeSuspend receives, either a value or a failure.
     */
    public Object result;

    public final PlaylistCacheRepository cache;

    public int state;

    public SuspendCallStateA(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cache = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks this frame as resumed before the method is re-entered with
        // null as its ordinary argument.
        this.state |= Integer.MIN_VALUE;
        return this.cache.evictFromCaches(null, this);
    }
}
