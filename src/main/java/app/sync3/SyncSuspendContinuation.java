/*
 * When resumed, invokeSuspend stores the resume value, sets the sign bit of label and calls
 * DateUtils.waitUntilReady(null, this) again. It returns the suspend marker unchanged, otherwise
 * the result boxed by ComposeInterop.boxResult. It holds no owner because the call target is
 * static.
 */
package app.sync3;

import app.ui.util.DateUtils;

// Continuation state for DateUtils.waitUntilReady.
public final class SyncSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public SyncSuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object waitUntilReady = DateUtils.waitUntilReady(null, this);
        return waitUntilReady == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? waitUntilReady : app.compose.interop.ComposeInterop.boxResult(waitUntilReady);
    }
}
