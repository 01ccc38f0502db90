/*
 * Exposes System.currentTimeMillis as a shared zero-argument Kotlin function reference, so code
 * expecting a Function0 clock can use INSTANCE.
 */
package app.cache.recording;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {

    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);


    public CurrentTimeMillisFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }


    @Override
    public final Object invoke() {
        // Boxes the clock reading as a Long because invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
