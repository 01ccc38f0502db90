/*
 * Holds the suspended state of PreferenceSyncRepository.flushPendingCategoryPushes. The iterator
 * and current item let its loop continue from the same element after a suspension.
 */
package app.sync4;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public PreferenceSyncRepository store;
    public Iterator iterator;
    public final PreferenceSyncRepository owner;
    public Object item;
    public Object current;
    public Object result;
    public int label;

    public IteratorContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call is re-entered with a null argument and this frame, and the position is restored
        // from the iterator fields.
        return this.owner.flushPendingCategoryPushes(null, this);
    }
}
