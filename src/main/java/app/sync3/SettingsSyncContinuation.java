/*
 * Keeps the suspended state of SupabaseRemoteSync.pullWatchHistory, holding only label and result.
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * pullWatchHistory with null or false for every argument and this object as continuation.
 */
package app.sync3;

public final class SettingsSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public SettingsSyncContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pullWatchHistory(null, false, false, null, null, null, false, this);
    }
}
