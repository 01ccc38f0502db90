/*
 * Saves the suspended state of knownCredentialIds; resuming stores the result, sets label's sign
 * bit and calls that method on the owning repository again.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrendingRepository owner;

    public RetryContinuation(TrendingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.knownCredentialIds(this);
    }
}
