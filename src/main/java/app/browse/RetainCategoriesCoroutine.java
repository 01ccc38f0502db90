package app.browse;

import app.xtream.models.XtreamVodStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Coroutine that prunes $itemContentCache against $content. Its body has no suspension point, so
 * invoke runs it to completion in one call.
 */
public final class RetainCategoriesCoroutine extends F7.i_2 implements Function2 {
    public final List $content;
    public final Map $itemContentCache;

    public RetainCategoriesCoroutine(List list, Map map, Continuation continuation) {
        super(2, continuation);
        this.$content = list;
        this.$itemContentCache = map;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RetainCategoriesCoroutine coroutine = (RetainCategoriesCoroutine) u((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.x(unit);
        return unit;
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        // Each new instance shares the same list and map, so every run mutates the same cache.
        return new RetainCategoriesCoroutine(this.$content, this.$itemContentCache, continuation);
    }

    // Drops cached entries whose stream id is no longer in the list
    @Override
    public final Object x(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        Collection collection = new LinkedHashSet<>();
        Iterator iterator = this.$content.iterator();
        while (iterator.hasNext()) {
            Integer streamId = ((XtreamVodStream) iterator.next()).streamId;
            // Null ids add no key, so a null key in the cache is always removed.
            if (streamId != null) {
                collection.add(streamId);
            }
        }
        // retainAll on keySet() removes entries from the map itself. An empty $content empties the
        // whole cache.
        this.$itemContentCache.keySet().retainAll(collection);
        return Unit.INSTANCE;
    }
}
