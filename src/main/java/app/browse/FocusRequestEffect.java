package app.browse;

/**
 * Each run calls a() once on the stored focus requester. u builds a new instance bound to the new
 * continuation and keeps the same requester.
 */
public final class FocusRequestEffect extends F7.i_2 implements N7.n_2 {
    public final v0.x_2 focusRequester;

    public FocusRequestEffect(v0.x_2 focusRequester, D7.c_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object n(Object object, Object object2) {
        return ((FocusRequestEffect) u((D7.c_2) object2, (g9.B_2) object)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object object) {
        return new FocusRequestEffect(this.focusRequester, continuation);
    }

    @Override
    public final Object x(Object object) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(object);
        v0.x_2 defaultRequester = v0.x_2.b;
        this.focusRequester.a();
        return z7.B_2.a;
    }
}
