/*
 * Preferences edit lambda that empties every stored preference. create makes a new instance bound
 * to the MutablePreferences receiver, and invoke runs it straight away; the work completes without
 * suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public ClearPreferences(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearPreferences) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2 here regardless of what the constructor received, matching the
        // receiver-plus-continuation shape that invoke uses.
        ClearPreferences continuation2 = new ClearPreferences(2, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // The frozen check comes first, so a frozen preferences object is rejected before its
        // backing map is cleared.
        mutablePreferences.checkNotFrozen$datastore_preferences_core();
        mutablePreferences.getPreferencesMap$datastore_preferences_core().clear();
        return Unit.INSTANCE;
    }
}
