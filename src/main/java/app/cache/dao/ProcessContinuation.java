package app.cache.dao;

import kotlin.coroutines.Continuation;
/**
 * Holds the suspended state of collector.process. x() records the result, sets label's sign bit
 * and re-enters process with itself.
 */
public final class ProcessContinuation extends Continuation {
    public Object result;
    public int label;
    public final ResultMappingCollector collector;

    public ProcessContinuation(ResultMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.process(null, this);
    }
}
