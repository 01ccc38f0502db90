package app.recordings;

/**
 * Coroutine body that hands the captured value to the captured callback once and then completes
 * without suspending.
 */
public final class ResetValueContinuation extends F7.i_2 implements N7.n_2 {
    public final N7.k_2 $callback;
    public final v0.x_2 $value;

    public ResetValueContinuation(N7.k_2 callback, v0.x_2 value, D7.c_2 continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new ResetValueContinuation(this.$callback, this.$value, continuation);
    }

    @Override
    public final Object n(Object state, Object action) {
        // A fresh instance is built through u on every call, so no run reuses another's state.
        return ((ResetValueContinuation) u((D7.c_2) action, (g9.B_2) state)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        this.$callback.e(this.$value);
        return z7.B_2.a;
    }
}
