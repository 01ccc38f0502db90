package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Holds the suspended state of collector.emit. invokeSuspend() records the result, sets label's sign bit
 * and re-enters emit with itself.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultMappingCollector collector;

    public ProcessContinuation(ResultMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
