/*
 * Keeps the suspended state of SeriesRepository.deleteEpisodesBatch and resumes that call on owner
 * when invokeSuspend runs.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.favorites.SeriesRepository;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl {

    public final SeriesRepository owner;
    public Object result;
    public String key;
    public SeriesRepository receiver;
    public Iterator iterator;
    public int resultState;

    public CollectContinuation(SeriesRepository seriesRepository, Continuation continuation) {
        super(continuation);
        this.owner = seriesRepository;
    }

    // Stores the resumed value, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // Passes null in place of the first two arguments and this object as the continuation. The
        // result of the re-entered call is returned as it is.
        return this.owner.deleteEpisodesBatch(null, null, this);
    }
}
