package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps toggleFavorite's two values, item and flag across a suspension. Resuming calls
 * FavoritesStore.toggleFavorite with null and this continuation.
 */
public final class PairContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public FavoriteTombstone item;
    public boolean flag;
    public Object result;
    public int state;
    public final FavoritesStore owner;

    public PairContinuation(FavoritesStore favoritesStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = favoritesStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.owner.toggleFavorite(null, this);
    }
}
