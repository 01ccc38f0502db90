package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per editor call, with the SafeAreaMode value captured for the safe-area mode key.
 */
public final class WriteEnumPrefLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final SafeAreaMode value;

    public WriteEnumPrefLambda(SafeAreaMode value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        MutablePreferences prefs = (MutablePreferences) arg1;
        Continuation cont = (Continuation) arg2;
        WriteEnumPrefLambda lambda = (WriteEnumPrefLambda) create(prefs, cont);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object arg2, Continuation continuation) {
        WriteEnumPrefLambda newLambda = new WriteEnumPrefLambda(value, continuation);
        newLambda.editor = arg2;
        return newLambda;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        ResultKt.throwOnFailure(arg1);
        MutablePreferences editor = (MutablePreferences) this.editor;
        // The constant's name is written, not its ordinal, so renaming a SafeAreaMode constant changes
        // the stored text.
        editor.set(UserPrefsRepo.safeAreaModeKey, this.value.name());
        return Unit.INSTANCE;
    }
}
