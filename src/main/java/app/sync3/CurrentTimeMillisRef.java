/*
 * Exposes System.currentTimeMillis as a no-argument function object; each invoke reads the clock
 * again and returns the milliseconds boxed as a Long.
 */
package app.sync3;

// Function reference to System.currentTimeMillis().
public final class CurrentTimeMillisRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * The arguments give arity 0, System as owner, the method name and its JVM signature, whose J
     * marks a long result.
     */
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
