/*
 * Edit lambda that writes a long, fixed at construction, under
 * UserPrefsRepo.watchProgressLastCleanupMsKey in a MutablePreferences editor. create binds a fresh
 * copy to the editor, and invoke runs it immediately.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveSeriesIdSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long seriesId;
    public Object editor;

    public SaveSeriesIdSetting(long j, Continuation continuation) {
        super(2, continuation);
        this.seriesId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveSeriesIdSetting saveSeriesIdSetting = (SaveSeriesIdSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSeriesIdSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSeriesIdSetting saveSeriesIdSetting = new SaveSeriesIdSetting(this.seriesId, continuation);
        // Each run edits the editor stored on its own copy, not anything held by this instance.
        saveSeriesIdSetting.editor = obj;
        return saveSeriesIdSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        // The value is stored as given, with no clamping. A negative long such as -1 is saved
        // unchanged.
        mutablePreferences.set(UserPrefsRepo.watchProgressLastCleanupMsKey, new Long(this.seriesId));
        return Unit.INSTANCE;
    }
}
