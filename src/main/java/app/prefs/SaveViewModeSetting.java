/*
 * Edit lambda that writes an int, fixed at construction, under
 * UserPrefsRepo.subtitleBackgroundColorKey in a MutablePreferences editor. create attaches the
 * editor to a fresh copy, and invoke runs it immediately.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveViewModeSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public Object editor;

    public SaveViewModeSetting(int i, Continuation continuation) {
        super(2, continuation);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        SaveViewModeSetting saveViewModeSetting = (SaveViewModeSetting) create(mutablePreferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveViewModeSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveViewModeSetting saveViewModeSetting = new SaveViewModeSetting(this.mode, continuation);
        // The editor is kept on the copy, so each run writes only to the preferences it received.
        saveViewModeSetting.editor = obj;
        return saveViewModeSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        // The int is boxed and stored as given. Any value, including negatives, is accepted.
        mutablePreferences.set(UserPrefsRepo.subtitleBackgroundColorKey, new Integer(this.mode));
        return Unit.INSTANCE;
    }
}
