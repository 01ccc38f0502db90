/*
 * Stores a receiver, two strings, a flag and a counter for a suspended pullWatchHistory call, then
 * re-enters SupabaseRemoteSync.pullWatchHistory with this object on resume.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SupabaseRemoteSync.pullWatchHistory (by synced_at).
public final class SyncUpdateContinuation extends ContinuationImpl {
    public SupabaseRemoteSync L$0;
    public String L$1;
    public String L$2;
    public boolean Z$0;
    public int I$0;
    public int label;
    public Object result;
    public final SupabaseRemoteSync this$0;

    public SyncUpdateContinuation(SupabaseRemoteSync supabaseRemoteSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets pullWatchHistory recognise its own state object.
        return this.this$0.pullWatchHistory(null, false, false, null, null, null, false, this);
    }
}
