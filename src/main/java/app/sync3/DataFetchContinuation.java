/*
 * Saves the state that RealtimePreferencesSync.syncAllProviders keeps between suspensions: the
 * receiver, further object and string slots, the resume label and the latest result. invokeSuspend
 * re-enters that method with this object.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of RealtimePreferencesSync.syncAllProviders.
public final class DataFetchContinuation extends ContinuationImpl {
    public RealtimePreferencesSync L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public String L$5;
    public int label;
    public Object result;
    /**
     * The instance whose syncAllProviders is re-entered on resume; the constructor sets it once.
     */
    public final RealtimePreferencesSync this$0;

    public DataFetchContinuation(RealtimePreferencesSync realtimePreferencesSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = realtimePreferencesSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the coming call as a resumption rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncAllProviders(this);
    }
}
