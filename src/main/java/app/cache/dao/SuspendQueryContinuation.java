/*
 * Carries the suspended state of PlaylistCacheRepository.deleteEpisodes, with a list saved in L$0
 * across suspension. invokeSuspend stores the result, sets label's sign bit and re-enters
 * deleteEpisodes with this continuation.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendQueryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlaylistCacheRepository this$0;
    public List L$0;

    public SuspendQueryContinuation(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteEpisodes(null, this);
    }
}
