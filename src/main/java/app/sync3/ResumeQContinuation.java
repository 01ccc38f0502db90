/*
 * Resumes SupabaseRemoteSync.syncIfDue by calling it again with this object, and holds the sync
 * instance, a string and a flag between steps. A suspension marker from that call is passed
 * straight up; a finished value is routed through ComposeInterop.boxResult.
 */
package app.sync3;

/**
 * Keeps syncIfDue's locals between suspensions so the call can pick up where it stopped.
 */
public final class ResumeQContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SupabaseRemoteSync L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeQContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        Object objSync = this.this$0.syncIfDue(false, this);
        if (objSync == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSync;
        }
        return app.compose.interop.ComposeInterop.boxResult(objSync);
    }
}
