/*
 * Holds the suspended state of PreferenceSyncRepository.refreshAllCategories, including the
 * collection being walked, its iterator and the current element, so the loop can resume where it
 * stopped.
 */
package app.sync4;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public Object holder;
    public Object current;
    public Iterator iterator;
    public Collection collection;
    public Object result;
    public int label;
    public final PreferenceSyncRepository owner;

    public CollectionContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call is re-entered with a null argument and this frame. The iterator and current
        // element kept above let the walk pick up at the same position.
        return this.owner.refreshAllCategories(null, this);
    }
}
