/*
 * Writes a captured int to recordingsRetentionMaxSizeMbKey in DataStore MutablePreferences. Each
 * invoke uses create to make a copy tied to the editor passed in, runs its body once and returns
 * Unit, with no suspension along the way.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WriteIntPrefLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the editor on a fresh copy.
     */
    public Object editor;
    public final int value;

    public WriteIntPrefLambda2(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        MutablePreferences prefs = (MutablePreferences) arg1;
        Continuation cont = (Continuation) arg2;
        WriteIntPrefLambda2 lambda = (WriteIntPrefLambda2) create(prefs, cont);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        // The body never suspends, so Unit is returned without checking its result.
        return result;
    }

    @Override
    public final Continuation create(Object arg2, Continuation continuation) {
        WriteIntPrefLambda2 newLambda = new WriteIntPrefLambda2(value, continuation);
        newLambda.editor = arg2;
        return newLambda;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        // Any failure carried in the resume value is rethrown before writing.
        ResultKt.throwOnFailure(arg1);
        MutablePreferences editor = (MutablePreferences) this.editor;
        // The int is stored as given, with no range check on zero or negative values.
        editor.set(UserPrefsRepo.recordingsRetentionMaxSizeMbKey, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
