package app.prefs;

import android.content.SharedPreferences;
import androidx.security.crypto.MasterKey;

/**
 * Removes the legacy `xtream_host`, `xtream_username` and `xtream_password` keys.
 * Returns `true` when there are no preferences to clear, otherwise whether the
 * removal was committed.
 */
public final class ClearXtreamCredentialsAction extends F7.i_2 implements N7.n_2 {
    public final UserPrefsRepo store;

    public ClearXtreamCredentialsAction(UserPrefsRepo store, D7.c_2 completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        g9.B_2 coroutineScope = (g9.B_2) receiver;
        return ((ClearXtreamCredentialsAction) u((D7.c_2) completion, coroutineScope)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        // No receiver is kept, because x reads preferences from store and not from the coroutine
        // scope.
        return new ClearXtreamCredentialsAction(this.store, completion);
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        MasterKey masterKey = UserPrefsRepo.masterKey;
        SharedPreferences sharedPreferences = this.store.getSharedPreferences();
        // Having no SharedPreferences counts as nothing to clear and is reported as success.
        if (sharedPreferences == null) {
            return Boolean.TRUE;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each remove result is reassigned, so a null editor short-circuits to false without
        // committing. commit() writes synchronously and its success flag is returned.
        boolean committed = editor != null && (editor = editor.remove("xtream_host")) != null
                && (editor = editor.remove("xtream_username")) != null
                && (editor = editor.remove("xtream_password")) != null
                && editor.commit();
        return Boolean.valueOf(committed);
    }
}
