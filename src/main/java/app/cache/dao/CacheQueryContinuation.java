package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps the locals of countLiveStreams between re-entries; invokeSuspend() writes only result and the flag in
 * label, passing this ahead of two nulls.
 */
public final class CacheQueryContinuation extends ContinuationImpl {

    public PlaylistCacheRepository repository;
    public String name;
    public Collection collection;
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PlaylistCacheRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheQueryContinuation(PlaylistCacheRepository playlistRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.countLiveStreams(null, null, this);
    }
}
