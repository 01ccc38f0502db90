package app.prefs;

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
public final class WriteEnumPrefLambda extends SuspendLambda implements Function2 {
    public Object editor;
    public final PrefEnum value;

    public WriteEnumPrefLambda(PrefEnum value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Q1.b_2 prefs = (Q1.b_2) arg1;
        Continuation cont = (Continuation) arg2;
        WriteEnumPrefLambda lambda = (WriteEnumPrefLambda) u(cont, prefs);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation u(Continuation continuation, Object arg2) {
        WriteEnumPrefLambda newLambda = new WriteEnumPrefLambda(value, continuation);
        newLambda.editor = arg2;
        Continuation cast = (Continuation) newLambda;
        return cast;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(arg1);
        Q1.b_2 editor = (Q1.b_2) this.editor;
        MasterKey key = UserPrefsRepo.masterKey;
        // The constant's name is written, not its ordinal, so renaming a PrefEnum constant changes
        // the stored text.
        editor.e(UserPrefsRepo.setProviderResetPending, this.value.name());
        Unit result = Unit.INSTANCE;
        return result;
    }
}
