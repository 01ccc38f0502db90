/*
 * Preferences edit lambda that sets UserPrefsRepo.legacyProviderMigrationPendingKey to true.
 * invoke makes a receiver-bound copy with create and runs it; the body writes once and does not
 * suspend.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTrueFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public SetTrueFlag(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetTrueFlag) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy always gets arity 2, whatever arity this instance was built with.
        SetTrueFlag continuation2 = new SetTrueFlag(2, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        // The value is always Boolean.TRUE, and the lambda captures nothing, so it cannot write
        // false.
        mutablePreferences.set(UserPrefsRepo.legacyProviderMigrationPendingKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
