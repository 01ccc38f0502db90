package app.drawable;

import kotlin.LazyThreadSafetyMode;

public abstract class MainHandlerHolder {
    /**
     * Created with LazyThreadSafetyMode.NONE, so first access is not synchronized.
     */
    public static final Object mainHandler = u6.d_2.a(LazyThreadSafetyMode.NONE, MainHandlerSupplier.INSTANCE);
}
