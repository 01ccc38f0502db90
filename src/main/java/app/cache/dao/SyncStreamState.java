/*
 * Saves a suspended PlaylistCacheRepository.findProvidersByCredentialIds call: the provider
 * collection, the current provider, a repository, a credential id collection and an iterator are
 * kept between suspensions, and invokeSuspend records the resumed result and calls
 * findProvidersByCredentialIds again with null and itself.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class SyncStreamState extends ContinuationImpl {
    public int stateFlags;
    public final PlaylistCacheRepository owner;
    public Collection providers;
    public CachedProvider provider;
    public PlaylistCacheRepository repository;
    public Collection credentialIds;
    public Iterator iterator;
    public Object result;

    public SyncStreamState(PlaylistCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.stateFlags |= -2147483648;
        return this.owner.findProvidersByCredentialIds(null, this);
    }
}
