/*
 * Continuation tied to a SeriesRepository's findEpisodeFile. Resuming it saves the resumed value
 * in result and calls findEpisodeFile again, passing itself rather than a new continuation.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.favorites.SeriesRepository;

import java.util.Iterator;

public final class CollectContinuation2 extends ContinuationImpl {
    public SeriesRepository seriesRepository;
    public String value;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SeriesRepository stateMachine;

    public CollectContinuation2(SeriesRepository seriesRepository, Continuation continuation) {
        super(continuation);
        this.stateMachine = seriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE makes label negative and keeps its lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.findEpisodeFile(null, null, this);
    }
}
