package app.network2;

public final class IsTransientFunction extends O7.i_2 implements N7.k_2 {
    public static final IsTransientFunction INSTANCE = new IsTransientFunction(1, RetryPolicy.class, "isTransient", "isTransient(Ljava/lang/Exception;)Z", 1);

    public IsTransientFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object e(Object p1) {
        Exception exception = (Exception) p1;
        O7.k_2.e("p0", exception);
        return RetryPolicy.isTransient(exception);
    }
}
