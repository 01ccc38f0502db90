/*
 * Holds the suspended state of PlaylistCacheRepository.refreshSeriesEntry: the resumed result, the
 * label and values saved in the L$ fields. On resumption, invokeSuspend records the result, sets
 * the sign bit of label and calls refreshSeriesEntry again with this continuation.
 */
package app.cache.dao;

import com.google.crypto.tink.mac.MacConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public final PlaylistCacheRepository repository;
    public int label;
    public PlaylistCacheRepository L$0;
    public CachedProvider L$1;
    public MacConfig L$2;
    public CachedProvider L$3;

    public RepositoryContinuation(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshSeriesEntry(null, this);
    }
}
