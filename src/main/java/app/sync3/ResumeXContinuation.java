/*
 * Resume state for the static SupabaseRemoteSync.pushPending, which is passed the owning sync
 * instance explicitly. The sync object and a List are kept across suspensions.
 */
package app.sync3;

import java.util.List;

public final class ResumeXContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SupabaseRemoteSync L$0;
    public List L$1;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeXContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the re-entry.
        this.label |= Integer.MIN_VALUE;
        return SupabaseRemoteSync.pushPending(this.this$0, null, this);
    }
}
