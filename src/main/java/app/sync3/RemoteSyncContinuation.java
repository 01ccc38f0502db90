/*
 * Keeps the suspended state of SupabaseRemoteSync.pushProviders: label, the resumed result and two
 * saved values. invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * pushProviders with this object.
 */
package app.sync3;

public final class RemoteSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public q9.c_2 L$1;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public RemoteSyncContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushProviders(this);
    }
}
