/*
 * Saved frame for a suspended SeriesStateCollector.collectState call that keeps the resume value,
 * step label, collector and CombinedSeriesData across the suspension. invokeSuspend marks label
 * with the sign bit and calls collectState again with a null value and this frame.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceStepContinuation extends ContinuationImpl {
    public Object result;
    public final SeriesStateCollector source;
    public int label;
    public SeriesStateCollector step;
    public CombinedSeriesData series;

    public SourceStepContinuation(SeriesStateCollector seriesStateCollector, Continuation continuation) {
        super(continuation);
        this.source = seriesStateCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collectState(null, this);
    }
}
