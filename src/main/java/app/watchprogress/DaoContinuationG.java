/*
 * Frame for WatchProgressRepository.pruneStaleUnverified, which takes only a continuation, so no
 * values beyond label and result are kept. invokeSuspend stores the resumed value, sets label's
 * sign bit and calls the method with this frame.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoContinuationG extends ContinuationImpl {
    public final WatchProgressRepository this$0;
    public int label;
    public Object result;

    public DaoContinuationG(WatchProgressRepository watchProgressRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = watchProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pruneStaleUnverified(this);
    }
}
