package app.settings;

/**
 * Preferences edit block that removes only the IPTV password. The URL and username keys stay
 * stored.
 */
public final class ClearPasswordCoroutine extends F7.i_2 implements N7.n_2 {
    public Object L$0;

    public ClearPasswordCoroutine(int i, D7.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        ClearPasswordCoroutine clearPasswordCoroutine = new ClearPasswordCoroutine(2, continuation);
        clearPasswordCoroutine.L$0 = obj;
        return clearPasswordCoroutine;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // n runs x on a fresh instance and returns Unit regardless of what x returns.
        Q1.b_2 preferences = (Q1.b_2) obj;
        ClearPasswordCoroutine clearPasswordCoroutine = (ClearPasswordCoroutine) u((D7.c_2) obj2, preferences);
        z7.B_2 unit = z7.B_2.a;
        clearPasswordCoroutine.x(unit);
        return unit;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        ((Q1.b_2) this.L$0).d(IptvKeys.iptvPasswordKey);
        return z7.B_2.a;
    }
}
