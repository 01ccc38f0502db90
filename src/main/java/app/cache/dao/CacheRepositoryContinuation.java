package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps the locals of purgeEpg between re-entries; invokeSuspend() writes only result and the flag in third,
 * leaving the other fields to the owner.
 */
public final class CacheRepositoryContinuation extends ContinuationImpl {

    public Object repository;
    public Object iterator;
    public Object items;
    public Collection first;
    public Object current;
    public Iterator second;
    public int third;
    public Object result;
    public final PlaylistCacheRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheRepositoryContinuation(PlaylistCacheRepository playlistRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        third |= Integer.MIN_VALUE;
        return owner.purgeEpg(null, null, null, this);
    }
}
