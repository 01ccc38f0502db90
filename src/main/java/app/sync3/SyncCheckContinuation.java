package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SupabaseRemoteSync.pullWatchHistory (with deleted_at).
public final class SyncCheckContinuation extends ContinuationImpl {
    public SupabaseRemoteSync L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int label;
    public Object result;
    public final SupabaseRemoteSync this$0;

    public SyncCheckContinuation(SupabaseRemoteSync supabaseRemoteSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells pullWatchHistory that it is being resumed, so it picks up
        // its saved counters and label.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resumption.
        return this.this$0.pullWatchHistory(null, false, false, null, null, null, false, this);
    }
}
