/*
 * Edit lambda that stores an int, fixed at construction, under
 * UserPrefsRepo.seriesWatchProgressRetentionDaysKey in a MutablePreferences editor. create
 * attaches the editor to a fresh copy, and invoke runs it straight away.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveChannelIndexSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public Object editor;

    public SaveChannelIndexSetting(int i, Continuation continuation) {
        super(2, continuation);
        this.index = i;
    }

    /**
     * Runs synchronously because invokeSuspend never suspends, and always returns Unit whatever
     * invokeSuspend produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveChannelIndexSetting saveChannelIndexSetting = (SaveChannelIndexSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveChannelIndexSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveChannelIndexSetting saveChannelIndexSetting = new SaveChannelIndexSetting(this.index, continuation);
        // Each copy carries its own editor, so a reused instance never writes into an editor from
        // an earlier run.
        saveChannelIndexSetting.editor = obj;
        return saveChannelIndexSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        // The index is stored unchanged, with no bounds check. A negative value such as -1 is
        // saved as -1.
        mutablePreferences.set(UserPrefsRepo.seriesWatchProgressRetentionDaysKey, new Integer(this.index));
        return Unit.INSTANCE;
    }
}
