/*
 * Holds the saved state of PlaylistCacheRepository.hasMatchingCategories across a suspension: on
 * resume, invokeSuspend stores the result, sets the sign bit of label, and calls the method again
 * with null arguments and this continuation.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.HashSet;

public final class ResumableContinuation extends ContinuationImpl {
    public HashSet set;
    public Object result;
    public int label;
    public final PlaylistCacheRepository repository;

    public ResumableContinuation(PlaylistCacheRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.hasMatchingCategories(null, null, null, this);
    }
}
