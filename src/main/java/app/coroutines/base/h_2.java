/*
 * Context-style interface whose methods take a fold operation with an initial value, a key, or
 * another h_2.
 */
package app.coroutines.base;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 {
    Object C(Function2 operation, Object initial);

    CoroutineContext.Element u(CoroutineContext.Key key);

    h_2 U(CoroutineContext.Key key);

    h_2 y(h_2 context);
}
