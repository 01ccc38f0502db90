/*
 * Coroutine step that trims a channel-number map in place to the items still in a list. It
 * collects BuiltinSerializers.idOf for each CategoryEntity into a set, then keeps only the map
 * keys found in that set. It never suspends; invoke runs a copy from create that shares the same
 * list and map.
 */
package app.favorites2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.favorites.CategoryEntity;
import app.serializers.BuiltinSerializers;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PruneChannelNumbersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final Map channelNumbers;

    public PruneChannelNumbersSuspend(List list, Map map, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.channelNumbers = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        PruneChannelNumbersSuspend suspend = (PruneChannelNumbersSuspend) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PruneChannelNumbersSuspend(this.items, this.channelNumbers, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A LinkedHashSet drops duplicate ids and keeps the lookups in retainAll fast.
        Collection itemIds = new LinkedHashSet();
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            CategoryEntity entity = (CategoryEntity) iterator.next();
            itemIds.add(BuiltinSerializers.idOf(entity));
        }
        // Drop channel numbers of items that are no longer present
        this.channelNumbers.keySet().retainAll(itemIds);
        return Unit.INSTANCE;
    }
}
