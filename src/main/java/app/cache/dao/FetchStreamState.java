/*
 * Keeps a suspended SeriesRepository.deleteSeasonsBatch call going: a category id, a repository
 * and an iterator persist across suspensions, and invokeSuspend stores what the awaited call
 * resumed with before re-entering deleteSeasonsBatch with null arguments and itself.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.favorites.SeriesRepository;

import java.util.Iterator;

public final class FetchStreamState extends ContinuationImpl {
    public int stateFlags;
    public final SeriesRepository owner;
    public String categoryId;
    public SeriesRepository repository;
    public Iterator iterator;
    public Object result;

    public FetchStreamState(SeriesRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.stateFlags |= -2147483648;
        return this.owner.deleteSeasonsBatch(null, null, this);
    }
}
