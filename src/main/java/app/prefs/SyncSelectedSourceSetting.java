/*
 * Edit lambda that reads the stored remote button map string, parses it, runs it through a
 * ButtonMapNormalizer and writes the serialized result back under the same key. create attaches
 * the editor to a fresh copy, and invoke runs it immediately.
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

import app.subtitles.model.ParseButtonMapKt;
import playback.ButtonMapNormalizer;

public final class SyncSelectedSourceSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ButtonMapNormalizer sourceHolder;
    public Object editor;

    public SyncSelectedSourceSetting(ButtonMapNormalizer buttonMapNormalizer, Continuation continuation) {
        super(2, continuation);
        this.sourceHolder = buttonMapNormalizer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SyncSelectedSourceSetting syncSelectedSourceSetting = (SyncSelectedSourceSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncSelectedSourceSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncSelectedSourceSetting syncSelectedSourceSetting = new SyncSelectedSourceSetting(this.sourceHolder, continuation);
        // The copy holds the editor, so the read and the write in a run both use the same
        // MutablePreferences.
        syncSelectedSourceSetting.editor = obj;
        return syncSelectedSourceSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        Object obj2 = RemoteButtonMap.DEFAULT_ASSIGNMENTS;
        Preferences.Key preferenceKey = UserPrefsRepo.remoteButtonMapKey;
        // The read uses the value currently in this editor, so an edit made earlier in the same
        // transaction is seen here. If the key is absent, get yields null before parsing.
        RemoteButtonMap remoteButtonMap = ParseButtonMapKt.parseButtonMap((String) mutablePreferences.get(preferenceKey));
        // Writes back to the key it read from, replacing the old string with the normalized map's
        // serialization.
        mutablePreferences.set(preferenceKey, ((RemoteButtonMap) this.sourceHolder.normalize(remoteButtonMap)).serialize());
        return Unit.INSTANCE;
    }
}
