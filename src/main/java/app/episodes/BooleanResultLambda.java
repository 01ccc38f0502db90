package app.episodes;

/**
 * Coroutine lambda that returns the Boolean it was invoked with.
 */
public final class BooleanResultLambda extends F7.i_2 implements N7.n_2 {
    public boolean result;

    public BooleanResultLambda(int arity, D7.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object n(Object value, Object continuation) {
        return ((BooleanResultLambda) u((D7.c_2) continuation, (Boolean) value)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        BooleanResultLambda booleanResultLambda = new BooleanResultLambda(2, continuation);
        // The value must be a non-null Boolean; unboxing null throws. The copy always has arity 2,
        // whatever the original was given.
        booleanResultLambda.result = ((Boolean) value).booleanValue();
        return booleanResultLambda;
    }

    @Override
    public final Object x(Object outcome) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(outcome);
        // Does not suspend; the stored flag is returned boxed.
        return Boolean.valueOf(this.result);
    }
}
