package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRunContinuation extends ContinuationImpl {
    public final CatalogFlow2 owner;
    public int label;
    public Object result;

    public SyncRunContinuation(final CatalogFlow2 owner, final Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the sign bit of label, keeping its low bits, then re-enters
     * emit with this frame.
     */
    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
