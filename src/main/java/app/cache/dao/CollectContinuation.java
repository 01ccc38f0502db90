package app.cache.dao;

import kotlin.coroutines.Continuation;
import app.favorites.SeriesRepository;
import java.util.Iterator;

public final class CollectContinuation extends c_2 {

    public final SeriesRepository owner;
    public Object result;
    public String key;
    public SeriesRepository receiver;
    public Iterator iterator;
    public int resultState;

    public CollectContinuation(SeriesRepository seriesRepository, c_2 continuation) {
        super(continuation);
        this.owner = seriesRepository;
    }

    // Stores the resumed value, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // Re-entry passes null for both other arguments. The saved key, receiver and iterator stay
        // in this object's fields.
        return this.owner.deleteEpisodesBatch(this, null, null);
    }
}
