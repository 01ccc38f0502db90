/*
 * Suspend predicate over DeviceCheckState values. invoke creates a fresh instance through create,
 * stores the value in state and runs the body at once with Unit. It returns the Boolean result
 * directly, because the body has no suspension point.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.state.DeviceCheckState;

public final class StateFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and read by invokeSuspend; each invoke works on a new instance, so
     * separate calls never share this field.
     */
    public Object state;

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a DeviceCheckState throws ClassCastException here, while null passes
        // the cast and yields true.
        DeviceCheckState screenState = (DeviceCheckState) value;
        return ((StateFilterCoroutine) create(screenState, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        // The arity of 2 matches the Function2 shape of the value and the continuation.
        StateFilterCoroutine coroutine = new StateFilterCoroutine(2, completion);
        coroutine.state = state;
        return coroutine;
    }

    /**
     * The result is true for every state except Checking and Retrying (AuthViewModel.onLoginSuccess's
     * wait for a settled device check), and also for
     * null, since instanceof is false for null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DeviceCheckState current = (DeviceCheckState) this.state;
        return !(current instanceof DeviceCheckState.Checking) && !(current instanceof DeviceCheckState.Retrying);
    }

    public StateFilterCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
