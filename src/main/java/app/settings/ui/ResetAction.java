package app.settings.ui;

/**
 * Wraps one zero-argument action so it can run as a resumable task. A fresh instance is built for
 * every run and then discarded.
 */
public final class ResetAction extends F7.i_2 implements N7.n_2 {

    public final v0.x_2 action;

    public ResetAction(v0.x_2 action, D7.c_2 continuation) {
        this.action = action;
        super(2, continuation);
    }

    @Override
    public final Object n(Object scope, Object completion) {
        // Every call builds a new instance through u() and runs it at once, so no state carries
        // over between calls.
        return ((ResetAction) u((D7.c_2) completion, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        return new ResetAction(this.action, continuation);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        v0.x_2 shared = v0.x_2.b;
        // The action runs inline and nothing here waits on it, so x() always returns z7.B_2.a.
        this.action.a();
        return z7.B_2.a;
    }
}
