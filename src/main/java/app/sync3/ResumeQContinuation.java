package app.sync3;

/**
 * Keeps syncNow's locals between suspensions so the call can pick up where it stopped.
 */
public final class ResumeQContinuation extends F7.c_2 {
    public SupabaseRemoteSync L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeQContinuation(SupabaseRemoteSync supabaseRemoteSync, F7.c_2 continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object objSync = this.this$0.syncNow(false, this);
        // A suspension marker is passed through unchanged. Only a finished value gets wrapped.
        if (objSync == E7.a_2.COROUTINE_SUSPENDED) {
            return objSync;
        }
        return new z7.n_2(objSync);
    }
}
