package app.prefs;

import androidx.security.crypto.MasterKey;

import app.coroutines.base.Continuation;
import app.coroutines.functions.Function2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.datastore.MutablePreferences;
import app.datastore.PreferenceKey;
import app.result.ResultKt;
import app.types.Unit;

/**
 * Edit that writes a captured int after clamping negatives to 0. Each run works on its own editor
 * copy.
 */
public final class SaveClampedIntSetting extends SuspendLambda implements Function2 {
    public final int value;
    public Object editor;

    public SaveClampedIntSetting(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    /**
     * Runs the edit at once on a fresh copy and always returns Unit; invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveClampedIntSetting saveClampedIntSetting = (SaveClampedIntSetting) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        saveClampedIntSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveClampedIntSetting saveClampedIntSetting = new SaveClampedIntSetting(this.value, continuation);
        saveClampedIntSetting.editor = obj;
        return saveClampedIntSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        PreferenceKey preferenceKey = UserPrefsRepo.clearStoredFlagsWithRetry;
        int i = this.value;
        // Only the lower bound is enforced: -3 and Integer.MIN_VALUE store 0, while 12 stores 12.
        if (i < 0) {
            i = 0;
        }
        mutablePreferences.put(preferenceKey, new Integer(i));
        return Unit.INSTANCE;
    }
}
