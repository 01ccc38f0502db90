/*
 * Empty coroutine context shared as q: with no elements, fold returns initial untouched, get finds
 * nothing, minusKey returns itself and plus returns the other context, so it is the identity when
 * combining contexts.
 */
package app.coroutines.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class i_2 implements CoroutineContext, Serializable {
    public static final i_2 q = new i_2();

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        // Constant zero hash; equals is not overridden, so equality stays by identity.
        return 0;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
