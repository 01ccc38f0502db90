package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

/**
 * Keeps the locals of syncCategory between re-entries; invokeSuspend() stores the value in third, flags
 * result, and calls the static method with owner explicit.
 */
public final class CacheSyncContinuation extends ContinuationImpl {

    public Object repository;
    public String first;
    public PurgeExclusions name;
    public Serializable second;
    public Object third;
    public int result;
    public final PlaylistCacheRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheSyncContinuation(PlaylistCacheRepository playlistRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.third = $result;
        // sign bit marks this call as a resumption
        result |= Integer.MIN_VALUE;
        return PlaylistCacheRepository.Companion.syncCategory(owner, null, null, null, this);
    }
}
