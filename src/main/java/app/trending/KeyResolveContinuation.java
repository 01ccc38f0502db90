/*
 * Saves the suspended state of fetchAllMatches2; cache, entries, flow and key hold its locals
 * between suspensions, and invokeSuspend records the result, sets label's sign bit and calls that
 * method again with itself.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import java.util.List;

import kotlin.jvm.internal.Ref;

public final class KeyResolveContinuation extends ContinuationImpl {
    public TrendingRepository cache;
    public List entries;
    public Ref.ObjectRef flow;
    public String key;
    public Object result;
    public int label;
    public final TrendingRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAllMatches2(null, this);
    }
    public KeyResolveContinuation(TrendingRepository trendingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = trendingRepository;
    }
}
