package app.sync3;

/**
 * Keeps pushBatch's two objects and its SyncBatch across suspension.
 */
public final class ResumeSContinuation extends F7.c_2 {
    public Object L$0;
    public Object L$1;
    public SyncBatch L$2;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeSContinuation(SupabaseRemoteSync supabaseRemoteSync, F7.c_2 continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry.
        this.label |= Integer.MIN_VALUE;
        Object objPush = this.this$0.pushBatch(null, null, this);
        // Only a completed result is wrapped. Suspension returns the marker unchanged.
        if (objPush == E7.a_2.COROUTINE_SUSPENDED) {
            return objPush;
        }
        return new z7.n_2(objPush);
    }
}
