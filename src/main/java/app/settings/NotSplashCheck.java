package app.settings;

public final class NotSplashCheck extends F7.i_2 implements N7.n_2 {
    public Object L$0;

    public NotSplashCheck(int i, D7.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        NotSplashCheck notSplashCheck = new NotSplashCheck(2, continuation);
        notSplashCheck.L$0 = obj;
        return notSplashCheck;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((NotSplashCheck) u((D7.c_2) obj2, (String) obj)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        String str = (String) this.L$0;
        // A null route or exactly "splash" gives false. Any other string, including an empty one,
        // gives true.
        return (str == null || str.equals("splash")) ? false : true;
    }
}
