/*
 * Keeps the paused state of PlaylistCacheRepository.withCredentialLock: a captured value and a
 * Mutex in the field job, next to the repository. When resumed, invokeSuspend saves the result in
 * value, sets the sign bit of state without changing its lower bits, and calls withCredentialLock
 * again with null arguments and this object.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RepositorySuspendState extends ContinuationImpl {
    public Object captured;
    public Mutex job;
    public int state;
    public final PlaylistCacheRepository repository;
    public Object value;

    public RepositorySuspendState(PlaylistCacheRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.withCredentialLock(null, null, this);
    }
}
