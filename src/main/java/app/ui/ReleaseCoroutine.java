package app.ui;

import R0.N0_2;

public final class ReleaseCoroutine extends F7.i_2 implements N7.n_2 {
    public final v0.x_2 target;
    public final N0_2 controller;

    public ReleaseCoroutine(D7.c_2 completion, N0_2 controller, v0.x_2 target) {
        super(2, completion);
        this.target = target;
        this.controller = controller;
    }

    @Override
    public final Object n(Object scope, Object completion) {
        g9.B_2 coroutineScope = (g9.B_2) scope;
        // Each invocation runs on a new copy built by u, so nothing is shared between calls.
        ReleaseCoroutine coroutine = (ReleaseCoroutine) u((D7.c_2) completion, coroutineScope);
        z7.B_2 unit = z7.B_2.a;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object value) {
        v0.x_2 target = this.target;
        return new ReleaseCoroutine(completion, controller, target);
    }

    /**
     * This completes without suspending. It calls target.a() and then b() only when controller is
     * non-null; a null controller just skips that call.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        v0.x_2 defaultTarget = v0.x_2.b;
        target.a();
        N0_2 controller = this.controller;
        if (controller != null) {
            ((R0.p0_2) controller).b();
        }
        return z7.B_2.a;
    }
}
