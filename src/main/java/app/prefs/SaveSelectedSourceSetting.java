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
 * Edit that writes a RemoteButtonMap in serialized form. Each run works on its own editor copy.
 */
public final class SaveSelectedSourceSetting extends SuspendLambda implements Function2 {
    public final RemoteButtonMap source;
    public Object editor;

    public SaveSelectedSourceSetting(RemoteButtonMap remoteButtonMap, Continuation continuation) {
        super(2, continuation);
        this.source = remoteButtonMap;
    }

    /**
     * Runs the edit at once on a fresh copy and always returns Unit; invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveSelectedSourceSetting saveSelectedSourceSetting = (SaveSelectedSourceSetting) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        saveSelectedSourceSetting.invokeSuspend(unit);
        return unit;
    }

    /**
     * The copy shares the same RemoteButtonMap reference.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveSelectedSourceSetting saveSelectedSourceSetting = new SaveSelectedSourceSetting(this.source, continuation);
        saveSelectedSourceSetting.editor = obj;
        return saveSelectedSourceSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // serialize() runs when the edit runs, so the stored string reflects the map at that
        // moment.
        mutablePreferences.put(UserPrefsRepo.remoteButtonMapKey, this.source.serialize());
        return Unit.INSTANCE;
    }
}
