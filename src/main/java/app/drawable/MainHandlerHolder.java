/*
 * Lazily creates one shared main-looper Handler through MainHandlerSupplier, without locking.
 */
package app.drawable;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public abstract class MainHandlerHolder {
    public static final Object mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, MainHandlerSupplier.INSTANCE);
}
