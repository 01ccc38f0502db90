/*
 * Resumption record for EpgViewModel.throttledLoad. invokeSuspend stores the result, sets the top
 * bit of label, and calls throttledLoad again with this continuation.
 */
package app.epg2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStateContinuation extends ContinuationImpl {

    public EpgViewModel viewModel;
    public Object result;
    public int label;
    public final EpgViewModel this$0;

    public FetchStateContinuation(EpgViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= 0x80000000;
        return this.this$0.throttledLoad(null, 0L, this);
    }
}
