/*
 * A suspend lambda that records a completed migration in the MutablePreferences it receives. It
 * stores key under credentialIdKey and sets providerListKnownKey to true. As with the sibling
 * actions, invoke builds a copy through create, which keeps the receiver in scope. It then runs
 * the body once without suspending.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class MarkMigratedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in only by create; the body casts it to MutablePreferences.
     */
    public Object scope;
    public final String key;

    public MarkMigratedAction(String key, Continuation completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        return ((MarkMigratedAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        MarkMigratedAction action = new MarkMigratedAction(this.key, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.scope;
        // Both writes go to the same MutablePreferences in one body run, so neither is applied
        // without the other, and any earlier values under these keys are overwritten.
        preferences.set(UserPrefsRepo.credentialIdKey, this.key);
        preferences.set(UserPrefsRepo.providerListKnownKey, true);
        return Unit.INSTANCE;
    }
}
