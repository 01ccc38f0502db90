/*
 * Resume state for SupabaseRemoteSync.pushChanges, holding four object locals and a flag between
 * suspensions. invokeSuspend calls pushChanges again with itself and returns its result directly.
 */
package app.sync3;

public final class ResumeTContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public Object result;
    public final SupabaseRemoteSync this$0;

    public ResumeTContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells pushChanges that this is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushChanges(null, null, null, false, this);
    }
}
