package app.ui3;

/**
 * Writes value into state once per run. There is no suspension point.
 */
public final class UpdateStateCoroutine extends F7.i_2 implements N7.n_2 {
    public final StateValue value;
    public final c0.V_2 state;

    public UpdateStateCoroutine(StateValue value, c0.V_2 state, D7.c_2 continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object n(Object scopeArg, Object continuationArg) {
        g9.B_2 scope = (g9.B_2) scopeArg;
        // Each call builds a fresh instance bound to the given continuation.
        UpdateStateCoroutine coroutine = (UpdateStateCoroutine) u((D7.c_2) continuationArg, scope);
        z7.B_2 unit = z7.B_2.a;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object arg) {
        return new UpdateStateCoroutine(this.value, this.state, continuation);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        StateValue value = this.value;
        // Only publish a present value
        if (value != null) {
            // A null value leaves the state unchanged.
            this.state.setValue(value);
        }
        return z7.B_2.a;
    }
}
