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
public final class SaveTimestampSetting extends SuspendLambda implements Function2 {
    public final long timestamp;
    public Object editor;

    public SaveTimestampSetting(long j, Continuation continuation) {
        super(2, continuation);
        this.timestamp = j;
    }

    /**
     * Runs the edit at once on a fresh copy and always returns Unit; invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveTimestampSetting saveTimestampSetting = (SaveTimestampSetting) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        saveTimestampSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveTimestampSetting saveTimestampSetting = new SaveTimestampSetting(this.timestamp, continuation);
        saveTimestampSetting.editor = obj;
        return saveTimestampSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // Stored as a boxed Long with no range check, so negative values are kept as given.
        mutablePreferences.put(UserPrefsRepo.lastSettingsSyncedAtKey, new Long(this.timestamp));
        return Unit.INSTANCE;
    }
}
