package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.security.crypto.MasterKey;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per editor call, with the PrefEnum value captured for setProviderResetPending.
 */
public final class WriteEnumPrefLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final PrefEnum value;

    public WriteEnumPrefLambda(PrefEnum value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        MutablePreferences prefs = (MutablePreferences) arg1;
        Continuation cont = (Continuation) arg2;
        WriteEnumPrefLambda lambda = (WriteEnumPrefLambda) u(cont, prefs);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object arg2, Continuation continuation) {
        WriteEnumPrefLambda newLambda = new WriteEnumPrefLambda(value, continuation);
        newLambda.editor = arg2;
        Continuation cast = (Continuation) newLambda;
        return cast;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(arg1);
        MutablePreferences editor = (MutablePreferences) this.editor;
        MasterKey key = UserPrefsRepo.masterKey;
        // The constant's name is written, not its ordinal, so renaming a PrefEnum constant changes
        // the stored text.
        editor.set(UserPrefsRepo.setProviderResetPending, this.value.name());
        Unit result = Unit.INSTANCE;
        return result;
    }
}
