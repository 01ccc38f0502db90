/*
 * Holds the paused state of PlaylistCacheRepository.fetchVodDetailsChunked: the collection,
 * iterator and current key it was walking, plus the owning repository. On resumption invokeSuspend
 * stores the result in value, sets the top bit of state while keeping its lower bits, and
 * re-enters fetchVodDetailsChunked with null arguments and this object.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionSuspendState extends ContinuationImpl {
    public Collection items;
    public PlaylistCacheRepository owner;
    public Iterator iterator;
    public String key;
    public int state;
    public final PlaylistCacheRepository repository;
    public Object value;

    public CollectionSuspendState(PlaylistCacheRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchVodDetailsChunked(null, null, this);
    }
}
