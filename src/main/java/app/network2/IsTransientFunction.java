/*
 * Function-reference object that exposes RetryPolicy.isRetryable as a Function1, so the single
 * shared INSTANCE can be passed wherever an exception predicate is expected. invoke casts its
 * argument to Exception and returns the boxed boolean result.
 */
package app.network2;

public final class IsTransientFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final IsTransientFunction INSTANCE = new IsTransientFunction(1, RetryPolicy.class, "isRetryable", "isRetryable(Ljava/lang/Exception;)Z", 1);

    public IsTransientFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        Exception exception = (Exception) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "p0");
        return RetryPolicy.INSTANCE.isRetryable(exception);
    }
}
