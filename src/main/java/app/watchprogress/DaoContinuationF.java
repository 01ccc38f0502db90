/*
 * Keeps the suspended state of WatchProgressRepository.recordCompletion: the repository and two
 * strings saved across suspensions. When resumed, invokeSuspend stores the delivered value in
 * result and calls recordCompletion again with null strings, 0L and this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoContinuationF extends ContinuationImpl {
    public final WatchProgressRepository this$0;
    public int label;
    public Object result;
    public WatchProgressRepository L$0;
    public String L$1;
    public String L$2;

    public DaoContinuationF(WatchProgressRepository watchProgressRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = watchProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordCompletion(null, null, null, 0L, this);
    }
}
