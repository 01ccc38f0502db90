/*
 * Runs as a three-argument suspend lambda that pairs a RetentionPreferences value with a long id.
 * invoke copies both arguments into a new instance and runs invokeSuspend directly, returning the
 * resulting Pair without ever suspending.
 */
package app.home.ui;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.prefs.RetentionPreferences;

public final class ItemIdPairBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * These per-call fields are filled by invoke just before invokeSuspend reads them.
     */
    public RetentionPreferences item;
    public long itemId;

    public ItemIdPairBuilder(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RetentionPreferences retentionPreferences = (RetentionPreferences) obj;
        // obj2 may be any Number, and its long value is taken, so an Integer 7 becomes 7L.
        long longValue = ((Number) obj2).longValue();
        // Each call uses a new instance, so concurrent calls never share item or itemId. Arity 3
        // matches the (prefs, id, continuation) call.
        ItemIdPairBuilder itemIdPairBuilder = new ItemIdPairBuilder(3, (Continuation) obj3);
        itemIdPairBuilder.item = retentionPreferences;
        itemIdPairBuilder.itemId = longValue;
        return itemIdPairBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing suspends here. It returns a Pair of the preferences and the id, boxed as a
        // Long.
        return new Pair(this.item, new Long(this.itemId));
    }
}
