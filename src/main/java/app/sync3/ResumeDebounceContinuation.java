/*
 * Resume state for the static SupabaseRemoteSync.runDebouncedSync. It holds no locals, only the
 * label and the last result, and each resume passes the owning sync instance and itself back to
 * that method.
 */
package app.sync3;

public final class ResumeDebounceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeDebounceContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SupabaseRemoteSync.runDebouncedSync(this.this$0, this);
    }
}
