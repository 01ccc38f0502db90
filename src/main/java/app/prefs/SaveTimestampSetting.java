/*
 * Edit lambda that writes a long, fixed at construction, under
 * UserPrefsRepo.lastSettingsSyncedAtKey in a MutablePreferences editor. create binds a fresh copy
 * to the editor and a continuation, and invoke runs that copy right away.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveTimestampSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timestamp;
    public Object editor;

    public SaveTimestampSetting(long j, Continuation continuation) {
        super(2, continuation);
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveTimestampSetting saveTimestampSetting = (SaveTimestampSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveTimestampSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveTimestampSetting saveTimestampSetting = new SaveTimestampSetting(this.timestamp, continuation);
        // The editor is set on the copy, so this instance can be reused for later edits.
        saveTimestampSetting.editor = obj;
        return saveTimestampSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        // Stored as a boxed Long without any range check. Zero and negative values are saved as
        // given.
        mutablePreferences.set(UserPrefsRepo.lastSettingsSyncedAtKey, new Long(this.timestamp));
        return Unit.INSTANCE;
    }
}
