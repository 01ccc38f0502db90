/*
 * Suspend lambda for a preferences edit that stores the captured float under
 * UserPrefsRepo.subtitleBackgroundOpacityKey. invoke makes a new instance through create, bound to
 * the given MutablePreferences, and runs its body right away, so invoke never sets this instance's
 * own editor.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveFloatAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final float value;

    public SaveFloatAction(float f, Continuation continuation) {
        super(2, continuation);
        this.value = f;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveFloatAction saveFloatAction = (SaveFloatAction) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return is ignored and Unit is given back directly.
        saveFloatAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        SaveFloatAction saveFloatAction = new SaveFloatAction(this.value, continuation);
        saveFloatAction.editor = editor;
        return saveFloatAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows before the write, leaving the preferences unchanged.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(UserPrefsRepo.subtitleBackgroundOpacityKey, new Float(this.value));
        return Unit.INSTANCE;
    }
}
