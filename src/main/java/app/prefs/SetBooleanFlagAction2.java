/*
 * A suspend lambda that sets UserPrefsRepo.debugLoggingEnabledKey to a captured boolean on the
 * MutablePreferences it receives. invoke routes through create, which binds a fresh copy to the
 * receiver. That copy performs the write in one step with no suspension.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SetBooleanFlagAction2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only in create; the body reads it as the preferences to change.
     */
    public Object scope;
    public final boolean value;

    public SetBooleanFlagAction2(boolean value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        // Runs the new copy made by create, so this instance's scope is never used.
        return ((SetBooleanFlagAction2) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        SetBooleanFlagAction2 action = new SetBooleanFlagAction2(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws before writing if the coroutine resumed with a failure.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).set(UserPrefsRepo.debugLoggingEnabledKey, this.value);
        return Unit.INSTANCE;
    }
}
