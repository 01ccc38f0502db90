/*
 * Holds the suspended state of PreferenceSyncRepository.removeStaleStreams, keeping the item list
 * and store so the call can resume after each suspension.
 */
package app.sync4;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public List items;
    public PreferenceSyncRepository store;
    public Object result;
    public int label;
    public final PreferenceSyncRepository owner;

    public ItemsContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call is re-entered with a null argument and this frame, and the sign bit set on
        // label marks the resumption.
        return this.owner.removeStaleStreams(null, this);
    }
}
