package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

/**
 * Keeps the locals of cacheVodStreamsDirect between re-entries; invokeSuspend() writes only result and the
 * flag in third, passing null as the other argument.
 */
public final class CacheRepositoryResumeContinuation extends ContinuationImpl {

    public Object repository;
    public Object iterator;
    public Serializable first;
    public int third;
    public Object result;
    public final PlaylistCacheRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheRepositoryResumeContinuation(PlaylistCacheRepository playlistRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        third |= Integer.MIN_VALUE;
        return owner.cacheVodStreamsDirect(null, this);
    }
}
