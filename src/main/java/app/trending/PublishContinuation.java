/*
 * Saves the suspended state of refreshTrendingCache, including a Mutex reference in flow and the
 * repository in service; resuming stores the result, flags label with the sign bit and re-enters
 * the method.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class PublishContinuation extends ContinuationImpl {
    public TrendingRepository service;
    public Mutex flow;
    public Object result;
    public int label;
    public Object value;
    public final TrendingRepository owner;

    public PublishContinuation(TrendingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshTrendingCache(null, this);
    }
}
