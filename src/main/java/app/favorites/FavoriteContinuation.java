/*
 * Holds the state that FavoritesRepository.toggleFavorite needs across a suspension: the
 * repository, the CategoryEntity being toggled and a boolean flag. invokeSuspend stores the
 * resumed value and re-enters toggleFavorite with a null argument, so that call reads its progress
 * from these fields.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteContinuation extends ContinuationImpl {
    public FavoritesRepository repository;
    public CategoryEntity favorite;
    public boolean flag;
    public Object result;
    public int state;
    public final FavoritesRepository owner;

    public FavoriteContinuation(FavoritesRepository favoritesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = favoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        // Whatever toggleFavorite returns here is returned to the caller that resumed this
        // continuation.
        return this.owner.toggleFavorite(null, this);
    }
}
