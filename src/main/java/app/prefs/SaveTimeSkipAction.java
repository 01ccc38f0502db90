/*
 * Suspending preferences edit that saves the captured int $seconds as a boxed Integer under
 * UserPrefsRepo.moviesGridColumnsKey. create yields a copy bound to the MutablePreferences
 * argument, and invoke runs that copy through and returns Unit.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveTimeSkipAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $seconds;
    /**
     * Filled in by create with the preferences to edit.
     */
    public Object L$0;

    public SaveTimeSkipAction(int seconds, Continuation continuation) {
        super(2, continuation);
        this.$seconds = seconds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveTimeSkipAction action = (SaveTimeSkipAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveTimeSkipAction saveTimeSkipAction = new SaveTimeSkipAction(this.$seconds, continuation);
        saveTimeSkipAction.L$0 = obj;
        return saveTimeSkipAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The int is stored as given with no range check, so zero and negative values are saved
        // too.
        mutablePreferences.set(UserPrefsRepo.moviesGridColumnsKey, new Integer(this.$seconds));
        return Unit.INSTANCE;
    }
}
