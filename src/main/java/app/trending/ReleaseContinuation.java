/*
 * Saves the suspended state of getMovieTrendingMatches; the resume value goes into value, label
 * gets its sign bit set, and the method is re-entered with this object.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ReleaseContinuation extends ContinuationImpl {
    public Object first;
    public TrendingRepository service;
    public Object value;
    public int label;
    public final TrendingRepository owner;

    public ReleaseContinuation(TrendingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getMovieTrendingMatches(this);
    }
}
