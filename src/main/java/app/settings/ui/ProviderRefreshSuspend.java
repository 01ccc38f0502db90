package app.settings.ui;

/** Coroutine body that requests focus on the given requester. */
public final class ProviderRefreshSuspend extends F7.i_2 implements N7.n_2 {
    /**
     * u passes this to every fresh instance, so each run targets the same requester.
     */
    public final v0.x_2 focusRequester;

    public ProviderRefreshSuspend(v0.x_2 focusRequester, D7.c_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 scope = (g9.B_2) obj;
        ProviderRefreshSuspend lambda = (ProviderRefreshSuspend) u((D7.c_2) obj2, scope);
        z7.B_2 unit = z7.B_2.a;
        lambda.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new ProviderRefreshSuspend(focusRequester, continuation);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        v0.x_2 companion = v0.x_2.b;
        focusRequester.a();
        return z7.B_2.a;
    }
}
