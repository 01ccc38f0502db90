/*
 * Edit lambda that writes one boolean, fixed at construction, under
 * UserPrefsRepo.showChannelNumbersKey in a MutablePreferences editor. create binds a fresh copy to
 * the editor and a continuation, and invoke runs that copy immediately.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveBooleanSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;
    public Object editor;

    public SaveBooleanSetting(boolean z, Continuation continuation) {
        super(2, continuation);
        this.flag = z;
    }

    /**
     * The write never suspends, so invoke ignores what invokeSuspend returns and always returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveBooleanSetting saveBooleanSetting = (SaveBooleanSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveBooleanSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBooleanSetting saveBooleanSetting = new SaveBooleanSetting(this.flag, continuation);
        // The editor is stored on the new copy, not on this instance, so each run edits only the
        // preferences it was handed.
        saveBooleanSetting.editor = obj;
        return saveBooleanSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        mutablePreferences.set(UserPrefsRepo.showChannelNumbersKey, this.flag);
        return Unit.INSTANCE;
    }
}
