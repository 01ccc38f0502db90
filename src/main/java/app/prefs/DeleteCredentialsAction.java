/*
 * A suspend lambda that deletes one long entry from the MutablePreferences it receives. create
 * copies the store and key into a new instance and keeps the receiver in scope. invoke then runs
 * that copy's body once with Unit. The entry name comes from the same UserPrefsRepo.longKeyName
 * call that SaveTimestampAction uses, so for equal key strings this removes exactly what that
 * action writes.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


/**
 * Removes the long preference stored under the name built by
 * [UserPrefsRepo.longKeyName] for [key].
 */
public final class DeleteCredentialsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so the body depends on running through invoke or create first.
     */
    public Object scope;
    public final UserPrefsRepo store;
    public final String key;

    /**
     * Parameters come in the order store, completion, key, which differs from the field order;
     * callers must pass key last.
     */
    public DeleteCredentialsAction(UserPrefsRepo store, Continuation completion, String key) {
        super(2, completion);
        this.key = key;
        this.store = store;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        return ((DeleteCredentialsAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        DeleteCredentialsAction action = new DeleteCredentialsAction(this.store, completion, this.key);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here before any preference is removed.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).remove(PreferencesKeys.longKey(UserPrefsRepo.longKeyName(this.key)));
        return Unit.INSTANCE;
    }
}
