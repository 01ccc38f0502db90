package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Set;

/**
 * Keeps the locals of removeStaleIds between re-entries; invokeSuspend() writes result and sets the flag in
 * the int field contentType.
 */
public final class CacheSetContinuation extends ContinuationImpl {

    public PlaylistCacheRepository repository;
    public Set name;
    public Collection items;
    public String collection;
    public Object result;
    public int contentType;
    public final PlaylistCacheRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheSetContinuation(PlaylistCacheRepository playlistRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        contentType |= Integer.MIN_VALUE;
        return owner.removeStaleIds(null, null, null, this);
    }
}
