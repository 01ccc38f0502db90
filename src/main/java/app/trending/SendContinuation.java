/*
 * Saves the suspended state of fetchProvidersById; resuming records the result, sets the sign bit
 * of label and calls the method again with a null argument.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrendingRepository owner;

    public SendContinuation(TrendingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchProvidersById(null, this);
    }
}
