/*
 * Saves the suspended state of TrendingRepository.getTvTrendingMatches; resuming stores the result
 * in value, sets label's sign bit and calls that method again with this object.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class CloseContinuation extends ContinuationImpl {
    public Object first;
    public TrendingRepository service;
    public Object value;
    public int label;
    public final TrendingRepository owner;

    public CloseContinuation(TrendingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getTvTrendingMatches(this);
    }
}
