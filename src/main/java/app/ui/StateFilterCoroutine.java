package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.state.PlaceholderState;
import app.state.ScreenState;
import app.state.TransientState;

public final class StateFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    @Override
    public final Object invoke(Object value, Object completion) {
        ScreenState screenState = (ScreenState) value;
        // Every call builds a new instance through u, so state is never shared between calls.
        return ((StateFilterCoroutine) create(screenState, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        StateFilterCoroutine coroutine = new StateFilterCoroutine(2, completion);
        coroutine.state = state;
        return coroutine;
    }

    /**
     * The result is true for every state except TransientState and PlaceholderState, and also for
     * null, since instanceof is false for null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ScreenState current = (ScreenState) this.state;
        return !(current instanceof TransientState) && !(current instanceof PlaceholderState);
    }

    public StateFilterCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
