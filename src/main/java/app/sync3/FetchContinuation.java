/*
 * Keeps the suspended state of MediaUtilKt.collectAndSend, including a Function2 local. On resume
 * it calls collectAndSend again with itself. A finished value is passed through
 * ComposeInterop.boxResult; a suspension marker is returned unchanged.
 */
package app.sync3;

import app.subtitles.model.MediaUtilKt;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function2 L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume of the saved frame.
        this.label |= Integer.MIN_VALUE;
        Object objCollectAndSend = MediaUtilKt.collectAndSend(null, null, null, this);
        if (objCollectAndSend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollectAndSend;
        }
        return app.compose.interop.ComposeInterop.boxResult(objCollectAndSend);
    }

    public FetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
