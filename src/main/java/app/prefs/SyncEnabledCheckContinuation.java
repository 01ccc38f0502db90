/*
 * Resume state for SyncEnabledCheck.emit. invokeSuspend saves the incoming result, sets label's
 * sign bit to signal a resumed call, and calls emit again with a null value and this continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncEnabledCheckContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncEnabledCheck this$0;

    public SyncEnabledCheckContinuation(SyncEnabledCheck syncEnabledCheck, Continuation continuation) {
        super(continuation);
        this.this$0 = syncEnabledCheck;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
