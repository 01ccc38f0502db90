package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps credentialId, the collections and the iterator in fields so loadSeriesInChunks can pick
 * them up again.
 */
public final class ReplaceStreamState extends ContinuationImpl {
    public int stateFlags;
    public final PlaylistCacheRepository owner;
    public String credentialId;
    public PlaylistCacheRepository repository;
    public Collection items;
    public Iterator iterator;
    public Object result;

    public ReplaceStreamState(PlaylistCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // -2147483648 is 0x80000000, so only the sign bit of stateFlags is set.
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.stateFlags |= -2147483648;
        return this.owner.loadSeriesInChunks(null, null, this);
    }
}
