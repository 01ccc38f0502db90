/*
 * Keeps the receiver, two strings, two lists and three flags of
 * SupabaseRemoteSync.pullWatchHistory across suspension, together with the label and result, and
 * resumes that method.
 */
package app.sync3;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SupabaseRemoteSync.pullWatchHistory.
public final class SyncPushContinuation extends ContinuationImpl {
    public SupabaseRemoteSync L$0;
    public String L$1;
    public String L$2;
    public List L$3;
    public List L$4;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int label;
    public Object result;
    public final SupabaseRemoteSync this$0;

    public SyncPushContinuation(SupabaseRemoteSync supabaseRemoteSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only the last argument carries state; every other argument is null or false.
        return this.this$0.pullWatchHistory(null, false, false, null, null, null, false, this);
    }
}
