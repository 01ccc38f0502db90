/*
 * Writes a captured int to recordingsRetentionMaxAgeDaysKey in a DataStore MutablePreferences.
 * invoke binds a new copy to the editor it is given via create, runs the body once and returns
 * Unit; the body completes without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WriteIntPrefLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays null on the instance from the constructor; create fills it on each copy.
     */
    public Object editor;
    public final int value;

    public WriteIntPrefLambda(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        MutablePreferences prefs = (MutablePreferences) arg1;
        Continuation cont = (Continuation) arg2;
        WriteIntPrefLambda lambda = (WriteIntPrefLambda) create(prefs, cont);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        // invokeSuspend always yields Unit here, so invoke returns Unit directly.
        return result;
    }

    @Override
    public final Continuation create(Object arg2, Continuation continuation) {
        WriteIntPrefLambda newLambda = new WriteIntPrefLambda(value, continuation);
        newLambda.editor = arg2;
        return newLambda;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        // Rethrows a failure held in the resume value before the editor is touched.
        ResultKt.throwOnFailure(arg1);
        MutablePreferences editor = (MutablePreferences) this.editor;
        // No range check: zero or negative ints are written as given.
        editor.set(UserPrefsRepo.recordingsRetentionMaxAgeDaysKey, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
