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
 * Edit that writes one captured boolean. Each run works on its own copy bound to the editor it is
 * given.
 */
public final class SaveBooleanSetting extends SuspendLambda implements Function2 {
    public final boolean flag;
    public Object editor;

    public SaveBooleanSetting(boolean z, Continuation continuation) {
        super(2, continuation);
        this.flag = z;
    }

    /**
     * Runs the edit at once on a fresh copy and always returns Unit; invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveBooleanSetting saveBooleanSetting = (SaveBooleanSetting) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        saveBooleanSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveBooleanSetting saveBooleanSetting = new SaveBooleanSetting(this.flag, continuation);
        saveBooleanSetting.editor = obj;
        return saveBooleanSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // Written under showChannelNumbersKey.
        mutablePreferences.put(UserPrefsRepo.showChannelNumbersKey, this.flag);
        return Unit.INSTANCE;
    }
}
