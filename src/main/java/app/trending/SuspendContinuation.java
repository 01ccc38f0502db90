/*
 * Holds the suspended state of TrendingRepository.loadCredentialProviderMap between resumptions:
 * the repository, a Mutex, an offset, the step label and the last result. Resuming stores the
 * result and re-enters that function with this object.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation extends ContinuationImpl {
    public TrendingRepository current;
    public Mutex collector;
    public int label;
    public long offset;
    public Object result;
    public final TrendingRepository repository;

    public SuspendContinuation(TrendingRepository trendingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = trendingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the flag Kotlin suspend functions check to tell a resumption
        // apart from a fresh call, before re-entering loadCredentialProviderMap.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCredentialProviderMap(this);
    }
}
