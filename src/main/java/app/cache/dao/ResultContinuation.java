/*
 * Holds the resumption state of PlaylistCacheRepository.hasTrendingCache. invokeSuspend stores the
 * resumed result, sets label's sign bit and calls hasTrendingCache again with this continuation.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlaylistCacheRepository $this;

    public ResultContinuation(PlaylistCacheRepository $this, ContinuationImpl continuation) {
        super(continuation);
        this.$this = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.$this.hasTrendingCache(this);
    }
}
