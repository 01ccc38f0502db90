/*
 * Keeps the suspended state of PlaylistCacheRepository.resolveProviderBaseUrl, with one string
 * key, and calls back into that method when the coroutine resumes.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallStateI extends ContinuationImpl {
    public String key;

    public final PlaylistCacheRepository cache;

    public Object result;

    public int state;

    public SuspendCallStateI(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cache = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks a resumption; the ordinary argument is passed as null.
        this.state |= Integer.MIN_VALUE;
        return this.cache.resolveProviderBaseUrl(null, this);
    }
}
