/*
 * Lets RealtimePreferencesSync.syncAllProviders suspend and resume. The object stores only the
 * step label and the incoming result, and invokeSuspend hands itself straight back to
 * syncAllProviders, returning its value as is.
 */
package app.sync3;

/**
 * Resume state for syncAllProviders.
 */
public final class ResumeFContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RealtimePreferencesSync this$0;

    public ResumeFContinuation(RealtimePreferencesSync realtimePreferencesSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = realtimePreferencesSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncAllProviders(this);
    }
}
