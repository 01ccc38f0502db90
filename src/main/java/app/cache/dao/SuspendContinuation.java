/*
 * Resumes a suspended call to PlaylistCacheRepository.insertCategoriesChunked. invokeSuspend
 * stores the value it is resumed with in result, sets the top bit of label, and calls that method
 * again with null arguments and this continuation.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class SuspendContinuation extends ContinuationImpl {
    public Iterator iterator;
    public String keyFirst;
    public String keySecond;
    public final PlaylistCacheRepository repository;
    public Object result;
    public PlaylistCacheRepository stateHolder;
    public int label;

    public SuspendContinuation(PlaylistCacheRepository playlistCacheRepository, Continuation continuation) {
        super(continuation);
        this.repository = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep
        // their earlier value.
        this.label |= Integer.MIN_VALUE;
        return this.repository.insertCategoriesChunked(null, null, null, this);
    }
}
