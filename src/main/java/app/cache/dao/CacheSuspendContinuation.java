/*
 * Holds the suspended state of one PlaylistCacheRepository.getVodInfo call as a Kotlin coroutine
 * continuation. The resumed value goes into result and the flag into resumeFlags, and then
 * invokeSuspend calls getVodInfo again with this object.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CacheSuspendContinuation extends ContinuationImpl {
    public PlaylistCacheRepository currentOwner;
    public Object result;
    public int resumeFlags;
    public final PlaylistCacheRepository repository;

    public CacheSuspendContinuation(PlaylistCacheRepository playlistCacheRepository, Continuation continuation) {
        super(continuation);
        this.repository = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and marks the call as resumed before re-entering it.
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Passes 0 and null in place of the original arguments, with this object as the
        // continuation.
        return this.repository.getVodInfo(0, null, this);
    }
}
