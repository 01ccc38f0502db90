package app.recordings;

/**
 * Coroutine body that completes with the Boolean it was created with.
 */
public final class FlagResultContinuation extends F7.i_2 implements N7.n_2 {
    public boolean value;

    public FlagResultContinuation(int arity, D7.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        FlagResultContinuation flagResultContinuation = new FlagResultContinuation(2, continuation);
        // Throws when obj is null or not a Boolean, because the cast and unboxing happen here.
        flagResultContinuation.value = (Boolean) obj;
        return flagResultContinuation;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((FlagResultContinuation) u((D7.c_2) obj2, (Boolean) obj)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        return this.value;
    }
}
