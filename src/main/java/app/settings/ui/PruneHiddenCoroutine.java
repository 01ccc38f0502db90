package app.settings.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Removes every cache entry whose key is not in visibleKeys.
 */
public final class PruneHiddenCoroutine extends F7.i_2 implements N7.n_2 {
    public final Map $cache;
    public final ArrayList $visibleKeys;

    public PruneHiddenCoroutine(Map cache, ArrayList visibleKeys, D7.c_2 continuation) {
        super(2, continuation);
        this.$cache = cache;
        this.$visibleKeys = visibleKeys;
    }

    @Override
    public final Object n(Object scopeArg, Object continuationArg) {
        g9.B_2 scope = (g9.B_2) scopeArg;
        PruneHiddenCoroutine coroutine = (PruneHiddenCoroutine) u((D7.c_2) continuationArg, scope);
        z7.B_2 unit = z7.B_2.a;
        // Runs the body at once and returns Unit, since the body never suspends.
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object value) {
        ArrayList visibleKeys = this.$visibleKeys;
        // The new instance shares the same map and list by reference.
        return new PruneHiddenCoroutine(this.$cache, visibleKeys, continuation);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);

        // Prune cache to only keep currently visible items
        this.$cache.keySet().retainAll((Collection) A7.s_2.F1(this.$visibleKeys));

        return z7.B_2.a;
    }
}
