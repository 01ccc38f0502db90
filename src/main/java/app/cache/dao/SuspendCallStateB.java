/*
 * Keeps the suspended state of PlaylistCacheRepository.deleteProviderEntries, including a list and
 * a repository reference, and calls back into that method on resumption.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendCallStateB extends ContinuationImpl {

    public final PlaylistCacheRepository cache;
    public List items;

    public PlaylistCacheRepository cacheRef;

    public Object result;

    public int state;

    public SuspendCallStateB(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cache = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state flags a resumption; both ordinary arguments are passed as null.
        this.state |= Integer.MIN_VALUE;
        return this.cache.deleteProviderEntries(null, null, this);
    }
}
