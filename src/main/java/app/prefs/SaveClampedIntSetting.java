/*
 * Edit lambda that writes a non-negative int under UserPrefsRepo.sleepTimerMinutesKey. Negative
 * input is clamped to zero before storing. create attaches the editor to a fresh copy, and invoke
 * runs it at once.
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


public final class SaveClampedIntSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    public Object editor;

    public SaveClampedIntSetting(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The write never suspends, so invoke drops invokeSuspend's result and returns Unit.
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveClampedIntSetting saveClampedIntSetting = (SaveClampedIntSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveClampedIntSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveClampedIntSetting saveClampedIntSetting = new SaveClampedIntSetting(this.value, continuation);
        // The editor lives on the copy, so this instance's own editor field stays unset and
        // unused.
        saveClampedIntSetting.editor = obj;
        return saveClampedIntSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        Preferences.Key preferenceKey = UserPrefsRepo.sleepTimerMinutesKey;
        int i = this.value;
        // Clamps only the lower end. -5 is stored as 0, 30 is stored as 30, and large positive
        // values pass through unchanged.
        if (i < 0) {
            i = 0;
        }
        mutablePreferences.set(preferenceKey, new Integer(i));
        return Unit.INSTANCE;
    }
}
