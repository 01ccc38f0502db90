/*
 * Edit lambda that writes a non-negative long under UserPrefsRepo.sleepTimerDeadlineMsKey.
 * Negative input becomes zero. create attaches the editor to a fresh copy, and invoke runs it
 * immediately.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveClampedLongSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;
    public Object editor;

    public SaveClampedLongSetting(long j, Continuation continuation) {
        super(2, continuation);
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend finishes without suspending, so invoke can discard its result and always
        // return Unit.
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveClampedLongSetting saveClampedLongSetting = (SaveClampedLongSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveClampedLongSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveClampedLongSetting saveClampedLongSetting = new SaveClampedLongSetting(this.value, continuation);
        // The editor is attached to the new copy, so each run edits only the preferences passed to
        // that run.
        saveClampedLongSetting.editor = obj;
        return saveClampedLongSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        Preferences.Key preferenceKey = UserPrefsRepo.sleepTimerDeadlineMsKey;
        long j = this.value;
        // Only negatives are clamped. -1000 is stored as 0 and 0 stays 0, while a positive
        // deadline such as 90000 is saved as given.
        if (j < 0) {
            j = 0;
        }
        mutablePreferences.set(preferenceKey, new Long(j));
        return Unit.INSTANCE;
    }
}
