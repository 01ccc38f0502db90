/*
 * Edit block that sets the VOD watch progress retention days to a captured int. create binds a
 * copy holding the value to the MutablePreferences receiver, invoke runs it once, and
 * invokeSuspend does the write.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes [value] under the VOD watch progress retention days key.
 */
public final class IntSettingWriter3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * MutablePreferences receiver set by create.
     */
    public Object L$0;
    public final int value;

    public IntSettingWriter3(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IntSettingWriter3 result = new IntSettingWriter3(this.value, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        IntSettingWriter3 writer = (IntSettingWriter3) create(prefs, (Continuation) arg1);
        // The body runs straight away with Unit as its resume value, so the write is complete
        // before invoke returns.
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        // No bounds are applied, so 0 or a negative day count is stored exactly as given.
        prefs.set(UserPrefsRepo.vodWatchProgressRetentionDaysKey, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
