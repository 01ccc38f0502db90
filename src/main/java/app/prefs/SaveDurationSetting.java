/*
 * Edit lambda that writes a long, fixed at construction, under
 * UserPrefsRepo.lastEpgSyncTimestampKey in a MutablePreferences editor. create binds a fresh copy
 * to the editor and a continuation, and invoke runs that copy directly.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveDurationSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long duration;
    public Object editor;

    public SaveDurationSetting(long j, Continuation continuation) {
        super(2, continuation);
        this.duration = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveDurationSetting saveDurationSetting = (SaveDurationSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveDurationSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveDurationSetting saveDurationSetting = new SaveDurationSetting(this.duration, continuation);
        // The copy, not this instance, holds the editor, so a cached instance can be reused for
        // many edits.
        saveDurationSetting.editor = obj;
        return saveDurationSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value first, so nothing is written on failure.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        // Stored under lastEpgSyncTimestampKey as a boxed Long with no range check.
        mutablePreferences.set(UserPrefsRepo.lastEpgSyncTimestampKey, new Long(this.duration));
        return Unit.INSTANCE;
    }
}
