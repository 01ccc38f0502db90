package app.browse;

import app.xtream.models.XtreamVodStream;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Coroutine body that keeps in the cache only the keys that are stream ids of the current items.
 */
public final class SeenIdsPruner extends F7.i_2 implements N7.n_2 {
    public final List items;
    public final Map cache;

    public SeenIdsPruner(List items, Map cache, D7.c_2 completion) {
        super(2, completion);
        this.items = items;
        this.cache = cache;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        g9.B_2 scope = (g9.B_2) p1;
        // Makes a fresh instance for this scope and runs its body directly with the unit value.
        SeenIdsPruner pruner = (SeenIdsPruner) u((D7.c_2) p2, scope);
        z7.B_2 unit = z7.B_2.a;
        pruner.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object value) {
        return new SeenIdsPruner(items, cache, completion);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        // Drop cached entries whose id is no longer in the list
        Collection collection = new LinkedHashSet();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Integer streamId = ((XtreamVodStream) iterator.next()).streamId;
            // Null ids are skipped, so a null key in the cache is dropped as well.
            if (streamId != null) {
                collection.add(streamId);
            }
        }
        // Removing through keySet removes the map entries. An empty item list clears the whole
        // cache.
        cache.keySet().retainAll(collection);
        return z7.B_2.a;
    }
}
