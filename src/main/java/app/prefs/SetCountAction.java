/*
 * A suspend lambda that stores an int under UserPrefsRepo.epgBlockCountKey in the
 * MutablePreferences it receives. invoke binds a new copy to the receiver via create and runs it
 * once. No range check is made, so zero or negative counts are stored as given.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SetCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiving MutablePreferences; null otherwise.
     */
    public Object scope;
    public final int value;

    public SetCountAction(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        return ((SetCountAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Carries the same value into the copy that actually writes it.
        SetCountAction action = new SetCountAction(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is thrown here instead of writing the count.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).set(UserPrefsRepo.epgBlockCountKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
