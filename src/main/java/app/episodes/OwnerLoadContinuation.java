/*
 * Saved frame for a suspended SeriesDetailViewModel.fetchSeriesWithRetry$dradevex call. It holds
 * the resume value, step label, retries counter, saved view model and credential id, and
 * invokeSuspend re-enters that method with a null argument and this frame.
 */
package app.episodes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerLoadContinuation extends ContinuationImpl {
    public Object result;
    public final SeriesDetailViewModel owner;
    public int retries;
    public SeriesDetailViewModel snapshot;
    public String credentialId;
    public int label;

    public OwnerLoadContinuation(SeriesDetailViewModel seriesDetailViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = seriesDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSeriesWithRetry$dradevex(null, this);
    }
}
