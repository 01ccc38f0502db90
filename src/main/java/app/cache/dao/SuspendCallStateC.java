/*
 * Keeps the suspended state of PlaylistCacheRepository.insertEpisodesChunked, with a key and an
 * iterator kept across suspensions, and re-enters that method when the coroutine resumes.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SuspendCallStateC extends ContinuationImpl {
    public String key;
    public Iterator iterator;

    public final PlaylistCacheRepository cache;

    public PlaylistCacheRepository cacheRef;

    public Object result;

    public int state;

    public SuspendCallStateC(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cache = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumption in the sign bit before re-entering the method.
        this.state |= Integer.MIN_VALUE;
        return this.cache.insertEpisodesChunked(null, null, this);
    }
}
