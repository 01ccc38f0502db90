/*
 * Keeps the receiver, resume label and latest result for RealtimePreferencesSync.pushProviders,
 * which invokeSuspend calls again with this object so it can continue from the saved label.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of RealtimePreferencesSync.pushProviders.
public final class DataLoadContinuation extends ContinuationImpl {
    public RealtimePreferencesSync L$0;
    public int label;
    public Object result;
    public final RealtimePreferencesSync this$0;

    public DataLoadContinuation(RealtimePreferencesSync realtimePreferencesSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = realtimePreferencesSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here tells a resumed call apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushProviders(this);
    }
}
