/*
 * Saves the suspended state of fetchCredentialIdsByType on the owning repository; on resume it
 * keeps the result, marks label with the sign bit and re-invokes that method with null arguments
 * and itself.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ConnectContinuation extends ContinuationImpl {
    public final TrendingRepository owner;
    public Object result;
    public int label;

    public ConnectContinuation(TrendingRepository trendingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trendingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchCredentialIdsByType(null, null, this);
    }
}
