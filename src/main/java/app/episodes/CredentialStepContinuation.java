/*
 * Saved frame for a suspended SeriesStateCollector.collectState call. It keeps the resume value,
 * the step label and the collector, credential id and series bundle needed after resuming, and
 * invokeSuspend re-enters collectState with a null argument and this frame.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialStepContinuation extends ContinuationImpl {
    public Object result;
    public SeriesStateCollector stepSource;
    public String credentialId;
    public final SeriesStateCollector source;
    public CombinedSeriesData series;
    public int label;

    public CredentialStepContinuation(SeriesStateCollector seriesStateCollector, Continuation continuation) {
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
