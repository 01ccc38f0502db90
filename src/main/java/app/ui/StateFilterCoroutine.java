package app.ui;

import app.state.PlaceholderState;
import app.state.ScreenState;
import app.state.TransientState;

public final class StateFilterCoroutine extends F7.i_2 implements N7.n_2 {
    public Object state;

    @Override
    public final Object n(Object value, Object completion) {
        ScreenState screenState = (ScreenState) value;
        // Every call builds a new instance through u, so state is never shared between calls.
        return ((StateFilterCoroutine) u((D7.c_2) completion, screenState)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object state) {
        StateFilterCoroutine coroutine = new StateFilterCoroutine(2, completion);
        coroutine.state = state;
        return coroutine;
    }

    /**
     * The result is true for every state except TransientState and PlaceholderState, and also for
     * null, since instanceof is false for null.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        ScreenState current = (ScreenState) this.state;
        return !(current instanceof TransientState) && !(current instanceof PlaceholderState);
    }

    public StateFilterCoroutine(int arity, D7.c_2 completion) {
        super(arity, completion);
    }
}
