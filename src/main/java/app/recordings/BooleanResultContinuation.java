package app.recordings;

/**
 * Coroutine body whose result is the Boolean it was created with, unchanged.
 */
public final class BooleanResultContinuation extends F7.i_2 implements N7.n_2 {
    public boolean value;

    public BooleanResultContinuation(int arity, D7.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        BooleanResultContinuation booleanResultContinuation = new BooleanResultContinuation(2, continuation);
        // Unboxing throws here if obj is null. A value of any other type fails the cast instead.
        booleanResultContinuation.value = (Boolean) obj;
        return booleanResultContinuation;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((BooleanResultContinuation) u((D7.c_2) obj2, (Boolean) obj)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        return this.value;
    }
}
