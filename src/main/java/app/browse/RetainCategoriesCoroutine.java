/*
 * Prunes a cache map so that it keeps only keys that are stream ids present in the current content
 * list. invoke builds a fresh copy of the coroutine via create and runs invokeSuspend straight
 * away with Unit. The body never suspends, so the whole prune finishes within that call.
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

public final class RetainCategoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $content;
    public final Map $itemContentCache;

    public RetainCategoriesCoroutine(List list, Map map, Continuation continuation) {
        super(2, continuation);
        this.$content = list;
        this.$itemContentCache = map;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RetainCategoriesCoroutine coroutine = (RetainCategoriesCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Because invokeSuspend completes synchronously, invoke can return Unit directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetainCategoriesCoroutine(this.$content, this.$itemContentCache, continuation);
    }

    // Drops cached entries whose stream id is no longer in the list
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A LinkedHashSet makes each retainAll membership test a hash lookup and collapses
        // duplicate stream ids.
        Collection collection = new LinkedHashSet<>();
        Iterator iterator = this.$content.iterator();
        while (iterator.hasNext()) {
            Integer streamId = ((XtreamVodStream) iterator.next()).streamId;
            // Streams without an id are skipped, so they keep no cache entry alive.
            if (streamId != null) {
                collection.add(streamId);
            }
        }
        // Removing through keySet() removes the matching map entries. For example, content with
        // ids 1 and 2 and a cache keyed 1, 2 and 3 leaves only entries 1 and 2, and an empty list
        // empties the cache.
        this.$itemContentCache.keySet().retainAll(collection);
        return Unit.INSTANCE;
    }
}
