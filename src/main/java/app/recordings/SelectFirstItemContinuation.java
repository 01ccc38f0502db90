package app.recordings;

import app.cache.recording.Recording;
import java.util.List;
import java.util.Map;

/**
 * Passes the callback either null, for an empty list, or the v0.x_2 stored under the id of the
 * recording that A7.s_2.U0 picks from the list.
 */
public final class SelectFirstItemContinuation extends F7.i_2 implements N7.n_2 {
    public final N7.k_2 $callback;
    public final Map<String, v0.x_2> $map;
    public final List<Recording> $list;

    public SelectFirstItemContinuation(List<Recording> list, N7.k_2 callback, Map<String, v0.x_2> map, D7.c_2 continuation) {
        super(2, continuation);
        this.$list = list;
        this.$callback = callback;
        this.$map = map;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new SelectFirstItemContinuation(this.$list, this.$callback, this.$map, continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((SelectFirstItemContinuation) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        if (this.$list.isEmpty()) {
            this.$callback.e(null);
        } else {
            String string = String.valueOf(((Recording) A7.s_2.U0(this.$list)).id);
            Map<String, v0.x_2> map = this.$map;
            // A missing entry is created and stored before use. Later lookups by the same id
            // string, including those in ItemRowContent, then return this same instance.
            v0.x_2 object = map.get(string);
            if (object == null) {
                object = new v0.x_2();
                map.put(string, object);
            }
            this.$callback.e(object);
        }
        return z7.B_2.a;
    }
}
