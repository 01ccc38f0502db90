/*
 * Holds the state that FavoritesRepository.countUnsyncedFavorites needs across a suspension: a
 * map, an iterator, the current key and value, an index and a count.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class LookupContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public FavoritesRepository repository;
    public Map map;
    public Iterator iterator;
    public String key;
    public Object value;
    public int index;
    public int count;
    public final FavoritesRepository owner;

    public LookupContinuation(FavoritesRepository favoritesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = favoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        // Re-enters countUnsyncedFavorites with a null argument, so it rebuilds its loop position
        // from this object's fields.
        return this.owner.countUnsyncedFavorites(null, this);
    }
}
