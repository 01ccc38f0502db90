/*
 * Saves the suspended state of getAllUserCredentialProviderIds; resuming stores the result, marks
 * label with its sign bit and re-enters that method on the owning repository.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrendingRepository owner;

    public HandleContinuation(TrendingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getAllUserCredentialProviderIds(this);
    }
}
