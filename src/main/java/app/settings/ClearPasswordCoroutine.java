/*
 * Edit block that removes the stored IPTV password from a MutablePreferences;
 * IptvKeys.clearStoredCredentials hands an instance to DataStore edit. create makes a fresh
 * instance holding the preferences in L$0, invoke runs invokeSuspend at once, and the removal
 * finishes without suspending.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ClearPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public ClearPasswordCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearPasswordCoroutine clearPasswordCoroutine = new ClearPasswordCoroutine(2, continuation);
        clearPasswordCoroutine.L$0 = obj;
        return clearPasswordCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferences = (MutablePreferences) obj;
        ClearPasswordCoroutine clearPasswordCoroutine = (ClearPasswordCoroutine) create(preferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, because the edit block
        // yields nothing.
        clearPasswordCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).remove(IptvKeys.iptvPasswordKey);
        return Unit.INSTANCE;
    }
}
