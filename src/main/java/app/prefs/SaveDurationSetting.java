package app.prefs;

import androidx.security.crypto.MasterKey;

import app.coroutines.base.Continuation;
import app.coroutines.functions.Function2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.datastore.MutablePreferences;
import app.result.ResultKt;
import app.types.Unit;

/**
 * Edit that writes one captured long. Each run works on its own copy bound to the editor it is
 * given.
 */
public final class SaveDurationSetting extends SuspendLambda implements Function2 {
    public final long duration;
    public Object editor;

    public SaveDurationSetting(long j, Continuation continuation) {
        super(2, continuation);
        this.duration = j;
    }

    /**
     * Runs the edit at once on a fresh copy and always returns Unit; invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveDurationSetting saveDurationSetting = (SaveDurationSetting) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        saveDurationSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveDurationSetting saveDurationSetting = new SaveDurationSetting(this.duration, continuation);
        saveDurationSetting.editor = obj;
        return saveDurationSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // Stored under clearTransientState as a boxed Long with no range check.
        mutablePreferences.put(UserPrefsRepo.clearTransientState, new Long(this.duration));
        return Unit.INSTANCE;
    }
}
