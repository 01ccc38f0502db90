/*
 * Edit block that stores one int as the subtitle window colour. create makes a copy carrying the
 * value and binds it to the MutablePreferences receiver. invoke runs that copy at once and returns
 * Unit, and invokeSuspend performs the single set.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes [value] under the subtitle window colour key.
 */
public final class IntSettingWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences receiver that create stores; invokeSuspend reads it back with a cast.
     */
    public Object L$0;
    public final int value;

    public IntSettingWriter(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance, so the captured value travels with the new receiver and
        // completion.
        IntSettingWriter result = new IntSettingWriter(this.value, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        IntSettingWriter writer = (IntSettingWriter) create(prefs, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        // The int is boxed as given with no range check, so any value, including a negative one,
        // is written unchanged.
        prefs.set(UserPrefsRepo.subtitleWindowColorKey, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
