/*
 * Keeps the suspended state of PlaylistCacheRepository.getCategories and re-enters it on
 * resumption. Only the resumed value and the state word are kept.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallStateG extends ContinuationImpl {

    public final PlaylistCacheRepository cache;

    public Object result;

    public int state;

    public SuspendCallStateG(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cache = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.cache.getCategories(this);
    }
}
