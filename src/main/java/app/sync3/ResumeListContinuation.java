/*
 * Resume state for SupabaseRemoteSync.pushEpisodeStates. It keeps two lists, a long and five other
 * locals while suspended. invokeSuspend returns whatever pushEpisodeStates returns when called
 * again with this object.
 */
package app.sync3;

import java.util.List;

public final class ResumeListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public List L$5;
    public List L$6;
    public final SupabaseRemoteSync this$0;

    public ResumeListContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells pushEpisodeStates to continue this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushEpisodeStates(null, null, null, null, this);
    }
}
