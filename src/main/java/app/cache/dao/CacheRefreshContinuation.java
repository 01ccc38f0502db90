package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dradevex.data.cache.PlaylistCacheDatabase;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Keeps the locals of collectStreamIdsByType between re-entries. invokeSuspend() writes only result and the
 * flag in label, then calls the static method with owner passed explicitly.
 */
public final class CacheRefreshContinuation extends ContinuationImpl {

    public String key;
    public HashSet keys;
    public HashSet name;
    public PlaylistCacheDatabase collection;
    public Collection items;
    public Collection otherItems;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PlaylistCacheRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheRefreshContinuation(PlaylistCacheRepository playlistRepository, Continuation continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.collectStreamIdsByType(null, this);
    }
}
