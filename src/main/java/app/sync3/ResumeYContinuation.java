/*
 * Resume state for SupabaseRemoteSync.syncPreferences, keeping a UserPrefsRepo, an int and one
 * other local across suspensions. On resume it calls syncPreferences again with itself and returns
 * its result.
 */
package app.sync3;

import app.prefs.UserPrefsRepo;

public final class ResumeYContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public UserPrefsRepo L$1;
    public int I$0;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeYContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPreferences(this);
    }
}
