package app.coroutines.base;

import N7.n_2;

/**
 * C folds over elements, u finds by key, U removes by key, y combines.
 */
public interface h_2 {
    Object C(n_2 operation, Object initial);

    f_2 u(g_2 key);

    h_2 U(g_2 key);

    h_2 y(h_2 context);
}
