/*
 * Coroutine body that, when its captured $enabled flag is false, passes the $playingFlow
 * MutableState and false to StateSetters.setFlag; when the flag is true it leaves that state
 * alone. invoke creates a fresh instance and runs invokeSuspend once, and the body completes
 * without suspending.
 */
package app.player2;

import app.ui.state.StateSetters;

public final class PauseWhenIdleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final androidx.compose.runtime.MutableState $playingFlow;

    public PauseWhenIdleJob(boolean z, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$playingFlow = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        PauseWhenIdleJob pauseWhenIdleJob = (PauseWhenIdleJob) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is returned in place of invokeSuspend's result, which is always Unit here.
        pauseWhenIdleJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies both captured values into the new instance bound to the supplied continuation.
        return new PauseWhenIdleJob(this.$enabled, this.$playingFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.$enabled) {
            StateSetters.setFlag(this.$playingFlow, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
