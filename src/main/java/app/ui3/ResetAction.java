package app.ui3;

/**
 * Holds only the captured controller; each run works on a fresh copy built by u, not on this
 * instance.
 */
public final class ResetAction extends F7.i_2 implements N7.n_2 {
    public final v0.x_2 $controller;

    public ResetAction(v0.x_2 navController, D7.c_2 obj) {
        super(2, obj);
        this.$controller = navController;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 coroutineScope = (g9.B_2) obj;
        // A new copy is made for each call, then run with the unit value.
        ResetAction action = (ResetAction) u((D7.c_2) obj2, coroutineScope);
        z7.B_2 unit = z7.B_2.a;
        action.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 obj, Object obj2) {
        return new ResetAction(this.$controller, obj);
    }

    @Override
    public final Object x(Object obj) {
        u7.a_2.f(obj);
        // Moves focus back to the captured requester.
        this.$controller.a();
        return z7.B_2.a;
    }
}
