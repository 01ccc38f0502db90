/*
 * Keeps the suspended state of PlaylistCacheRepository.resetUnlistedCategoriesToVisible, with a
 * key and a list, and calls back into that method when the coroutine resumes.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendCallStateF extends ContinuationImpl {
    public String key;
    public List items;

    public final PlaylistCacheRepository cache;

    public Object result;

    public int state;

    public SuspendCallStateF(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cache = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumption in the sign bit; all three ordinary arguments are passed as null.
        this.state |= Integer.MIN_VALUE;
        return this.cache.resetUnlistedCategoriesToVisible(null, null, null, this);
    }
}
