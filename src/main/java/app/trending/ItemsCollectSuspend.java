/*
 * A coroutine body that returns CatalogHelpers.firstTen applied to the captured list. invoke
 * builds a fresh copy through create and runs it at once with Unit, and invokeSuspend has no
 * suspension point, so the result comes back in the same call.
 */
package app.trending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.player.CatalogHelpers;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ItemsCollectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create copies items into a new instance, so each invocation starts from a clean state.
        return ((ItemsCollectSuspend) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ItemsCollectSuspend(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsCollectSuspend(this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);

        return CatalogHelpers.firstTen(this.items);
    }
}
