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
 * Edit that writes one captured int. Each run works on its own copy bound to the editor it is
 * given.
 */
public final class SaveChannelIndexSetting extends SuspendLambda implements Function2 {
    public final int index;
    public Object editor;

    public SaveChannelIndexSetting(int i, Continuation continuation) {
        super(2, continuation);
        this.index = i;
    }

    /**
     * Runs the edit at once on a fresh copy and always returns Unit; invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveChannelIndexSetting saveChannelIndexSetting = (SaveChannelIndexSetting) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        saveChannelIndexSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveChannelIndexSetting saveChannelIndexSetting = new SaveChannelIndexSetting(this.index, continuation);
        saveChannelIndexSetting.editor = obj;
        return saveChannelIndexSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // The int is stored under seriesWatchProgressRetentionDaysKey unclamped, so negative
        // values are kept, unlike SaveClampedIntSetting.
        mutablePreferences.put(UserPrefsRepo.seriesWatchProgressRetentionDaysKey, new Integer(this.index));
        return Unit.INSTANCE;
    }
}
