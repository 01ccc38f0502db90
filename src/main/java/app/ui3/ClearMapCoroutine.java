package app.ui3;

import java.util.Map;

/**
 * Looks up key 0 in $callbacks and calls a() on the result. The map itself is not modified.
 */
public final class ClearMapCoroutine extends F7.i_2 implements N7.n_2 {
    public final Map $callbacks;

    public ClearMapCoroutine(Map map, D7.c_2 continuation) {
        super(2, continuation);
        this.$callbacks = map;
    }

    @Override
    public final Object n(Object scopeArg, Object continuationArg) {
        g9.B_2 scope = (g9.B_2) scopeArg;
        // Each call builds a fresh instance bound to the given continuation and runs x on it
        // immediately.
        ClearMapCoroutine coroutine = (ClearMapCoroutine) u((D7.c_2) continuationArg, scope);
        z7.B_2 unit = z7.B_2.a;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        return new ClearMapCoroutine(this.$callbacks, continuation);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        Integer firstKey = new Integer(0);
        // Request focus on the first registered requester, if any
        v0.x_2 focusRequester = (v0.x_2) this.$callbacks.get(firstKey);
        // A missing key 0 or a null value does nothing.
        if (focusRequester != null) {
            v0.x_2 companion = v0.x_2.b;
            focusRequester.a();
        }
        return z7.B_2.a;
    }
}
