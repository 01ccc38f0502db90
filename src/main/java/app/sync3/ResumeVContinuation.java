/*
 * Resume state for SupabaseRemoteSync.pushRows. It keeps the sync instance and a List across
 * suspensions, and a resume returns whatever pushRows returns.
 */
package app.sync3;

import java.util.List;

public final class ResumeVContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SupabaseRemoteSync L$0;
    public List L$1;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeVContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the first argument of pushRows, not the last.
        return this.this$0.pushRows(this, null, null);
    }
}
