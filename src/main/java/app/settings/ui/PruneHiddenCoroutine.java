/*
 * Removes from a shared map each entry whose key is not in a list of visible keys, as a coroutine
 * body. invoke creates a fresh instance through create and runs invokeSuspend at once, and the
 * pruning finishes without suspending.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class PruneHiddenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map $cache;
    public final ArrayList $visibleKeys;

    public PruneHiddenCoroutine(Map cache, ArrayList visibleKeys, Continuation continuation) {
        super(2, continuation);
        this.$cache = cache;
        this.$visibleKeys = visibleKeys;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // create copies the captured map and list references into a new instance tied to the given
        // continuation.
        PruneHiddenCoroutine coroutine = (PruneHiddenCoroutine) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList visibleKeys = this.$visibleKeys;
        return new PruneHiddenCoroutine(this.$cache, visibleKeys, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before the map is touched.
        ResultKt.throwOnFailure(result);

        // Prune cache to only keep currently visible items
        this.$cache.keySet().retainAll((Collection) kotlin.collections.CollectionsKt.toSet((Iterable) this.$visibleKeys));

        return Unit.INSTANCE;
    }
}
