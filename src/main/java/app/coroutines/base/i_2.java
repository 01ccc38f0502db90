package app.coroutines.base;

import N7.n_2;
import O7.k_2;

import java.io.Serializable;

/**
 * Empty context: fold returns initial untouched, lookup finds nothing, removal returns itself, and
 * combining yields the other context.
 */
public final class i_2 implements h_2, Serializable {
    public static final i_2 q = new i_2();

    @Override
    public Object C(n_2 operation, Object initial) {
        return initial;
    }

    @Override
    public f_2 u(g_2 key) {
        k_2.e("key", key);
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public h_2 U(g_2 key) {
        k_2.e("key", key);
        return this;
    }

    @Override
    public h_2 y(h_2 context) {
        k_2.e("context", context);
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
