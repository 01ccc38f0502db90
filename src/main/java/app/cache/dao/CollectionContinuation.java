/*
 * Continuation tied to a SeriesRepository's getEpisodesByIds. Resuming it stores the value in
 * result and calls getEpisodesByIds again, passing itself and null for the other two arguments.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

import app.favorites.SeriesRepository;

public final class CollectionContinuation extends ContinuationImpl {
    public SeriesRepository seriesRepository;
    public String value;
    public Iterator iterator;
    public Collection collection;
    public Object result;
    public int label;
    public final SeriesRepository stateMachine;

    public CollectionContinuation(SeriesRepository seriesRepository, Continuation continuation) {
        super(continuation);
        this.stateMachine = seriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps label's lower 31 bits and sets the sign bit; for example, 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.getEpisodesByIds(null, null, this);
    }
}
