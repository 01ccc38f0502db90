/*
 * Resume state for SupabaseRemoteSync.pullSettings. It holds only the step label and the last
 * result, and each resume calls pullSettings again with itself, returning its value directly.
 */
package app.sync3;

public final class ResumeWContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeWContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pullSettings(this);
    }
}
