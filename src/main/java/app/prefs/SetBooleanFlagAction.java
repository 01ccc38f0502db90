/*
 * A suspend lambda that stores a single boolean setting in the MutablePreferences it receives.
 * invoke never runs this instance's body. It first calls create, which makes a new instance
 * holding the same value and the receiver, and that copy performs the write in one non-suspending
 * step.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


/**
 * Writes value under UserPrefsRepo.autoPlayNextEpisodeKey. Every call gets its own copy from u,
 * so scope is never shared.
 */
public final class SetBooleanFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on any instance not made by create; running such an instance's body would fail on the
     * cast receiver.
     */
    public Object scope;
    public final boolean value;

    public SetBooleanFlagAction(boolean value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        // The fixed key is read from UserPrefsRepo, so only value varies between calls.
        return ((SetBooleanFlagAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        SetBooleanFlagAction action = new SetBooleanFlagAction(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here and the flag stays as it was.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).set(UserPrefsRepo.autoPlayNextEpisodeKey, this.value);
        return Unit.INSTANCE;
    }
}
