/*
 * A suspend lambda run with a CoroutineScope receiver. It removes three fixed keys from the
 * SharedPreferences held by the store and reports the outcome as a Boolean. create ignores the
 * receiver and only copies the store reference, because the body never touches the scope. All
 * three removals share one editor and are committed synchronously in a single commit call, not
 * applied in the background.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.content.SharedPreferences;

/**
 * Removes the legacy `xtream_host`, `xtream_username` and `xtream_password` keys.
 * Returns `true` when there are no preferences to clear, otherwise whether the
 * removal was committed.
 */
public final class ClearXtreamCredentialsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserPrefsRepo store;

    public ClearXtreamCredentialsAction(UserPrefsRepo store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) receiver;
        return ((ClearXtreamCredentialsAction) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new ClearXtreamCredentialsAction(this.store, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unused local; the body never suspends.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null SharedPreferences counts as nothing left to clear, which is why the result is
        // TRUE rather than FALSE.
        SharedPreferences sharedPreferences = this.store.getSharedPreferences();
        if (sharedPreferences == null) {
            return Boolean.TRUE;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each remove is chained on the editor it returns, and any null along the way
        // short-circuits to false without committing. commit is reached only after all three
        // removals are queued, so its boolean (whether the write reached storage) becomes the
        // result. A null from edit() also yields false.
        boolean committed = editor != null && (editor = editor.remove("xtream_host")) != null
                && (editor = editor.remove("xtream_username")) != null
                && (editor = editor.remove("xtream_password")) != null
                && editor.commit();
        return Boolean.valueOf(committed);
    }
}
