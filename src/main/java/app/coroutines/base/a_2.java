/*
 * Base for a coroutine context element that stores its own key: fold applies the operation once to
 * this element, and plus, get and minusKey use the standard Element defaults, which match keys
 * against getKey. Subclasses may override only get and minusKey.
 */
package app.coroutines.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class a_2 implements CoroutineContext.Element {
    public final CoroutineContext.Key q;

    public a_2(CoroutineContext.Key key) {
        // A null key is rejected here since get and minusKey compare against q.
        Intrinsics.checkNotNullParameter(key, "key");
        this.q = key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.q;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
