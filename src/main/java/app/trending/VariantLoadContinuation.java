/*
 * Saves the suspended state of computeCredentialsByProviderId: collected, pending, iterator and
 * target carry the loop's progress across suspension, and resumeLabel plays the role of the label.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.dao.CachedProvider;

import java.util.Collection;
import java.util.Iterator;

public final class VariantLoadContinuation extends ContinuationImpl {
    public Collection collected;
    public Iterator iterator;
    public Collection pending;
    public CachedProvider target;
    public Object result;
    public int resumeLabel;
    public TrendingRepository source;
    public final TrendingRepository this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption for computeCredentialsByProviderId, which is re-entered
        // with this object.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.computeCredentialsByProviderId(this);
    }
    public VariantLoadContinuation(TrendingRepository trendingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = trendingRepository;
    }
}
