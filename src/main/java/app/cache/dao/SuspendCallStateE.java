/*
 * Keeps the suspended state of PlaylistCacheRepository.excludeHiddenEntries and re-enters that
 * method on resumption. It can hold a database, a collection, an iterator and a list at the same
 * time.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dradevex.data.cache.PlaylistCacheDatabase;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuspendCallStateE extends ContinuationImpl {
    /**
     * Not set by this class; it stays null until assigned from outside.
     */
    public PlaylistCacheDatabase database;

    public final PlaylistCacheRepository cache;

    public PlaylistCacheRepository cacheRef;

    public Collection collection;

    public Iterator iterator;

    public List items;

    public Object result;

    public int state;

    public SuspendCallStateE(PlaylistCacheRepository playlistCacheRepository, ContinuationImpl continuation) {
        super(continuation);
        this.cache = playlistCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state to mark a resumption, then re-enters with a null argument.
        this.state |= Integer.MIN_VALUE;
        return this.cache.excludeHiddenEntries(null, this);
    }
}
