/*
 * Edit lambda that serializes a RemoteButtonMap, fixed at construction, and stores the resulting
 * string under UserPrefsRepo.remoteButtonMapKey. create attaches the editor to a fresh copy, and
 * invoke runs it at once.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveSelectedSourceSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteButtonMap source;
    public Object editor;

    public SaveSelectedSourceSetting(RemoteButtonMap remoteButtonMap, Continuation continuation) {
        super(2, continuation);
        this.source = remoteButtonMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveSelectedSourceSetting saveSelectedSourceSetting = (SaveSelectedSourceSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSelectedSourceSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSelectedSourceSetting saveSelectedSourceSetting = new SaveSelectedSourceSetting(this.source, continuation);
        // Only the map reference is passed to the copy. serialize() runs later, when the edit
        // executes, so changes made to the map before then are included.
        saveSelectedSourceSetting.editor = obj;
        return saveSelectedSourceSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        // Replaces any string already stored under the key. Nothing is merged with the previous
        // value.
        mutablePreferences.set(UserPrefsRepo.remoteButtonMapKey, this.source.serialize());
        return Unit.INSTANCE;
    }
}
