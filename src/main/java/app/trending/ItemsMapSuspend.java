/*
 * A coroutine body that returns the captured list sorted with SortComparator(5). invoke creates a
 * fresh instance and runs it immediately with Unit; nothing in invokeSuspend suspends, so the
 * sorted list is returned directly.
 */
package app.trending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;
import app.prefs.SortComparator;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ItemsMapSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ItemsMapSuspend) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ItemsMapSuspend(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsMapSuspend(this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failure passed in on resumption.
        ResultKt.throwOnFailure(obj);

        // sortedWith returns a new list and leaves items unchanged; the sort is stable, so equal
        // elements keep their input order.
        return CollectionsKt.sortedWith(this.items, new SortComparator(5));
    }
}
