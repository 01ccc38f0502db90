/*
 * Resumption record for EpgViewModel.prefetchAround. invokeSuspend saves the incoming result, sets
 * the top bit of label, and calls prefetchAround again with this continuation.
 */
package app.epg2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchChannelsContinuation extends ContinuationImpl {

    public EpgViewModel viewModel;
    public Object result;
    public int label;
    public final EpgViewModel this$0;

    public FetchChannelsContinuation(EpgViewModel outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= 0x80000000;
        return this.this$0.prefetchAround(null, 0, 0, 0L, 0L, this);
    }
}
