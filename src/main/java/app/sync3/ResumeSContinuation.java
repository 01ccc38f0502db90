/*
 * Resume state for SupabaseRemoteSync.pushBatch, keeping a SyncBatch and two other locals while
 * suspended. On resume it calls pushBatch again with itself. It returns either the suspension
 * marker or the result after ComposeInterop.boxResult.
 */
package app.sync3;

public final class ResumeSContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public SyncBatch L$2;
    public Object result;
    public int label;
    public final SupabaseRemoteSync this$0;

    public ResumeSContinuation(SupabaseRemoteSync supabaseRemoteSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the re-entry for pushBatch.
        this.label |= Integer.MIN_VALUE;
        Object objPush = this.this$0.pushBatch(null, null, this);
        if (objPush == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objPush;
        }
        return app.compose.interop.ComposeInterop.boxResult(objPush);
    }
}
