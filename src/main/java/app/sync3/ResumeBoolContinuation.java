/*
 * Resume state for SupabaseRemoteSync.syncSession, holding its SessionState, a flag and other
 * locals across suspensions. On resume it calls syncSession again with itself.
 */
package app.sync3;

import app.session.SessionState;

public final class ResumeBoolContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object L$0;
    public Object L$1;
    public SessionState L$2;
    public SupabaseRemoteSync L$3;
    public boolean Z$0;
    public Object result;
    public final SupabaseRemoteSync this$0;

    public ResumeBoolContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label signals syncSession that it is continuing this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSession(false, this);
    }
}
