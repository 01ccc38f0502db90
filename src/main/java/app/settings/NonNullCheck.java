package app.settings;

/**
 * True for any non-null String, including an empty one. Unlike NotSplashCheck, it does not exclude
 * "splash".
 */
public final class NonNullCheck extends F7.i_2 implements N7.n_2 {
    public Object L$0;

    public NonNullCheck(int i, D7.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        NonNullCheck nonNullCheck = new NonNullCheck(2, continuation);
        nonNullCheck.L$0 = obj;
        return nonNullCheck;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((NonNullCheck) u((D7.c_2) obj2, (String) obj)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        return Boolean.valueOf(((String) this.L$0) != null);
    }
}
