/*
 * A suspend lambda that writes an int under UserPrefsRepo.providerEmptyResponseStreakKey in the
 * MutablePreferences it receives. invoke goes through create to get a copy bound to the receiver,
 * then runs its body once. The value replaces the stored one as given; nothing here increments it
 * or checks its range.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SetIntAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the MutablePreferences in create and is cast back in the body.
     */
    public Object scope;
    public final int value;

    public SetIntAction(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        return ((SetIntAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // The copy keeps the same int so the value written does not depend on which instance runs.
        SetIntAction action = new SetIntAction(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here and the streak is not written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).set(UserPrefsRepo.providerEmptyResponseStreakKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
