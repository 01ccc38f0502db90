/*
 * Hands itself back to SupabaseRemoteSync.syncIfDue on each resume. Unlike ResumeQContinuation it
 * stores no locals. A returned suspension marker is passed up as is, while a finished value goes
 * through ComposeInterop.boxResult.
 */
package app.sync3;

/**
 * Resume state for syncIfDue. It keeps only the label and the result.
 */
public final class ResumeRContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeRContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags this call as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object objPull = this.this$0.syncIfDue(false, this);
        if (objPull == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objPull;
        }
        return app.compose.interop.ComposeInterop.boxResult(objPull);
    }
}
