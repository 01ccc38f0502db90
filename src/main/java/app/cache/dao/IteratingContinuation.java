/*
 * Holds the suspended state of SeriesRepository.deleteSeriesBatch: an iterator, a
 * SeriesRepository, a string key, a label and the last result. invokeSuspend stores the result,
 * sets label's sign bit and calls deleteSeriesBatch again with this continuation.
 */
package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.favorites.SeriesRepository;

import java.util.Iterator;

public final class IteratingContinuation extends ContinuationImpl {
    public Object value;
    public Iterator iterator;
    public SeriesRepository current;
    public int label;
    public String key;
    public final SeriesRepository $this;

    public IteratingContinuation(SeriesRepository $this, ContinuationImpl continuation) {
        super(continuation);
        this.$this = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        return this.$this.deleteSeriesBatch(null, null, this);
    }
}
