/*
 * A suspend lambda that takes a MutablePreferences receiver and deletes one boolean entry from it.
 * Each call to invoke first builds a fresh copy through create, which stores the receiver in
 * scope. It then runs invokeSuspend once with Unit. The body has no suspension point, so the
 * removal finishes in that single step. The entry name is the fixed prefix joined to key, so a key
 * of "42" targets "provider_import_pending_42".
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
 * Removes the `provider_import_pending_<id>` marker for a provider.
 */
public final class ClearPendingImportAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver handed to create; invokeSuspend casts it back to MutablePreferences, so
     * it must be set before the body runs.
     */
    public Object scope;
    public final String key;

    public ClearPendingImportAction(String key, Continuation completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        // The copy made by create, not this instance, runs the body, so this instance's scope
        // stays unset.
        return ((ClearPendingImportAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        ClearPendingImportAction action = new ClearPendingImportAction(this.key, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so nothing is removed in that case.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).remove(PreferencesKeys.booleanKey("provider_import_pending_".concat(this.key)));
        return Unit.INSTANCE;
    }
}
