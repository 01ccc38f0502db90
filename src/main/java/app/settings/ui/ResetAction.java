package app.settings.ui;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Wraps one zero-argument action so it can run as a resumable task. A fresh instance is built for
 * every run and then discarded.
 */
public final class ResetAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FocusRequester action;

    public ResetAction(FocusRequester action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every call builds a new instance through create() and runs it at once, so no state carries
        // over between calls.
        return ((ResetAction) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetAction(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FocusRequester shared = FocusRequester.Companion.getDefault();
        // The action runs inline and nothing here waits on it, so invokeSuspend always returns Unit.INSTANCE.
        app.compose.interop.ComposeInterop.requestFocus(this.action);
        return Unit.INSTANCE;
    }
}
