package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRunContinuationD extends ContinuationImpl {
    public final CatalogFlow2 owner;
    public int label;
    public Object result;

    public SyncRunContinuationD(final CatalogFlow2 owner, final Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Saves the result and sets the sign bit of label while keeping its low bits, then resumes
        // emit with this frame.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
