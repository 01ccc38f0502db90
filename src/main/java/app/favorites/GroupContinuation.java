/*
 * Holds the state that FavoritesRepository.syncFavorites needs across a suspension: a map, an
 * iterator, a list and a set of keys. Resuming re-enters syncFavorites with null arguments.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupContinuation extends ContinuationImpl {
    public int state;
    public FavoritesRepository repository;
    public Map map;
    public Iterator iterator;
    public List list;
    public Set keys;
    public Object result;
    public final FavoritesRepository owner;

    public GroupContinuation(FavoritesRepository favoritesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = favoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        // The value returned here comes from syncFavorites itself.
        return this.owner.syncFavorites(null, null, this);
    }
}
