package app.sync3;

/**
 * Resume state for the static runDebouncedSync.
 */
public final class ResumeDebounceContinuation extends F7.c_2 {
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeDebounceContinuation(SupabaseRemoteSync supabaseRemoteSync, F7.c_2 continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry. The result is returned without wrapping.
        this.label |= Integer.MIN_VALUE;
        return SupabaseRemoteSync.runDebouncedSync(this.this$0, this);
    }
}
