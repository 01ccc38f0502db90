package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import R0.N0_2;

public final class ReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester target;
    public final N0_2 controller;

    public ReleaseCoroutine(Continuation completion, N0_2 controller, FocusRequester target) {
        super(2, completion);
        this.target = target;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation runs on a new copy built by u, so nothing is shared between calls.
        ReleaseCoroutine coroutine = (ReleaseCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FocusRequester target = this.target;
        return new ReleaseCoroutine(completion, controller, target);
    }

    /**
     * This completes without suspending. It calls target.a() and then b() only when controller is
     * non-null; a null controller just skips that call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        FocusRequester.Companion defaultTarget = FocusRequester.Companion;
        ComposeInterop.requestFocus(target);
        N0_2 controller = this.controller;
        if (controller != null) {
            ((R0.p0_2) controller).b();
        }
        return Unit.INSTANCE;
    }
}
