package app.sync3;

import java.util.List;

/**
 * Keeps the sync instance and a List while pushRows is suspended.
 */
public final class ResumeVContinuation extends F7.c_2 {
    public SupabaseRemoteSync L$0;
    public List L$1;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeVContinuation(SupabaseRemoteSync supabaseRemoteSync, F7.c_2 continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. pushRows receives this continuation as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushRows(this, null, null);
    }
}
