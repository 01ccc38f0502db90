package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Keeps removeExpiredFavorites' iterator, key and running count across a suspension. Resuming
 * re-enters it with null for the arguments and this continuation last.
 */
public final class CountContinuation extends ContinuationImpl {
    public FavoritesRepository repository;
    public String key;
    public Iterator iterator;
    public long count;
    public Object result;
    public int state;
    public final FavoritesRepository owner;

    public CountContinuation(FavoritesRepository favoritesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = favoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.owner.removeExpiredFavorites(null, null, this);
    }
}
