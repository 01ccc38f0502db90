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
public final class SaveSeriesIdSetting extends SuspendLambda implements Function2 {
    public final long seriesId;
    public Object editor;

    public SaveSeriesIdSetting(long j, Continuation continuation) {
        super(2, continuation);
        this.seriesId = j;
    }

    /**
     * Runs the edit at once on a fresh copy and always returns Unit; invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveSeriesIdSetting saveSeriesIdSetting = (SaveSeriesIdSetting) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        saveSeriesIdSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveSeriesIdSetting saveSeriesIdSetting = new SaveSeriesIdSetting(this.seriesId, continuation);
        saveSeriesIdSetting.editor = obj;
        return saveSeriesIdSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // Stored under watchProgressLastCleanupMsKey as a boxed Long with no range check.
        mutablePreferences.put(UserPrefsRepo.watchProgressLastCleanupMsKey, new Long(this.seriesId));
        return Unit.INSTANCE;
    }
}
