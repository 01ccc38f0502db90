package app.recordings;

import app.cache.recording.Recording;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Removes each map entry whose key is not the id of some recording in the list. An empty list
 * empties the whole map.
 */
public final class PruneMapKeysContinuation extends F7.i_2 implements N7.n_2 {
    public final List<Recording> $list;
    public final Map<String, v0.x_2> $map;

    public PruneMapKeysContinuation(List<Recording> list, Map<String, v0.x_2> map, D7.c_2 continuation) {
        super(2, continuation);
        this.$list = list;
        this.$map = map;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new PruneMapKeysContinuation(this.$list, this.$map, continuation);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        return ((PruneMapKeysContinuation) u((D7.c_2) continuation, (g9.B_2) scope)).x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        // Keys are ids in string form, so id 42 keeps key "42". Duplicate ids collapse in the set.
        Collection<String> ids = new LinkedHashSet<>();
        Iterator<Recording> it = this.$list.iterator();
        while (it.hasNext()) {
            ids.add(String.valueOf(it.next().id));
        }
        Map<String, v0.x_2> map = this.$map;
        // Removing through keySet() also removes the entries from the backing map itself.
        map.keySet().retainAll(ids);
        return z7.B_2.a;
    }
}
