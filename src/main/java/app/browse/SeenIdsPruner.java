/*
 * Coroutine body that shrinks the shared id cache to the ids still present in the movie list, so
 * entries for removed items do not linger. It never suspends. invoke creates a fresh copy bound to
 * the given continuation and runs its body straight through, returning Unit.
 */
package app.browse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.xtream.models.XtreamVodStream;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class SeenIdsPruner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final Map cache;

    public SeenIdsPruner(List items, Map cache, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        SeenIdsPruner pruner = (SeenIdsPruner) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        pruner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SeenIdsPruner(items, cache, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Drop cached entries whose id is no longer in the list
        Collection collection = new LinkedHashSet();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Every item must be an XtreamVodStream, or the cast throws.
            Integer streamId = ((XtreamVodStream) iterator.next()).streamId;
            if (streamId != null) {
                collection.add(streamId);
            }
        }
        // Removing through keySet removes whole map entries, so the map must allow removal.
        // Example: ids 5, null and 7 with cache keys 5, 6 and 7 leave keys 5 and 7. An empty list
        // empties the cache.
        cache.keySet().retainAll(collection);
        return Unit.INSTANCE;
    }
}
