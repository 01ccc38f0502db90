/*
 * A suspend lambda that sets UserPrefsRepo.epgAutoSyncKey to a captured boolean in the
 * MutablePreferences it receives. Each invoke makes a new instance through create with the same
 * value and the receiver in scope. That instance runs the write once without suspending.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SetFlagValueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only instances made by create have this set, and only those should run the body.
     */
    public Object scope;
    public final boolean value;

    public SetFlagValueAction(boolean value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        // Uses the returned copy, so repeated calls never share a scope field.
        return ((SetFlagValueAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        SetFlagValueAction action = new SetFlagValueAction(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, leaving the stored flag untouched.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).set(UserPrefsRepo.epgAutoSyncKey, this.value);
        return Unit.INSTANCE;
    }
}
