package app.coroutines.base;

import N7.n_2;
import O7.k_2;
import app.client.AppHelpers;

/**
 * A context element that also acts as a one-entry context keyed by q. Folding applies operation
 * once, to initial and this.
 */
public abstract class a_2 implements f_2 {
    public final g_2 q;

    public a_2(g_2 key) {
        k_2.e("key", key);
        this.q = key;
    }

    @Override
    public final Object C(n_2 operation, Object initial) {
        return operation.n(initial, this);
    }

    @Override
    public final g_2 getKey() {
        return this.q;
    }

    @Override
    public final h_2 y(h_2 context) {
        return AppHelpers.plusElement(this, context);
    }

    @Override
    public f_2 u(g_2 key) {
        return AppHelpers.getElement(this, key);
    }

    @Override
    public h_2 U(g_2 key) {
        return AppHelpers.minusKeyElement(this, key);
    }
}
