/*
 * Edit block that writes a single int under timeSkipSecondsKey. create copies the value into a new
 * instance bound to the MutablePreferences receiver, and invoke runs it immediately.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes [value] under the time skip seconds key.
 */
public final class IntSettingWriter2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * MutablePreferences receiver stored by create and read in invokeSuspend.
     */
    public Object L$0;
    public final int value;

    public IntSettingWriter2(int i, Continuation continuation) {
        super(2, continuation);
        // The value is kept as passed; zero or negative seconds are not rejected here.
        this.value = i;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IntSettingWriter2 result = new IntSettingWriter2(this.value, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        IntSettingWriter2 writer = (IntSettingWriter2) create(prefs, (Continuation) arg1);
        // invokeSuspend has no suspension point, so its result is not needed and Unit is returned.
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // throwOnFailure rethrows when the block is resumed with a failure, before the write is
        // tried.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.L$0).set(UserPrefsRepo.timeSkipSecondsKey, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
