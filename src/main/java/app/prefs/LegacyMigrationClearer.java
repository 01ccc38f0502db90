/*
 * Coroutine body that removes three legacy migration entries from the SharedPreferences that
 * UserPrefsRepo exposes, then commits. Unlike the MutablePreferences edit blocks, it is invoked
 * with a CoroutineScope, captures no receiver, and returns the commit result instead of Unit. Each
 * step of the editor chain is null-checked, and any null ends the run with null.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Removes the legacy migration host, username and password from the shared preferences.
 */
public final class LegacyMigrationClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the SharedPreferences. No MutablePreferences receiver is used here, so there is no L$0.
     */
    public final UserPrefsRepo repo;

    public LegacyMigrationClearer(UserPrefsRepo userPrefsRepo, Continuation continuation) {
        super(2, continuation);
        this.repo = userPrefsRepo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LegacyMigrationClearer(this.repo, completion);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        CoroutineScope scope = (CoroutineScope) arg0;
        // The body's result is passed back to the caller: a boxed Boolean from commit, or null
        // when a step yields null.
        return ((LegacyMigrationClearer) create(scope, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        SharedPreferences preferences = this.repo.getSharedPreferences();
        // If the SharedPreferences, the editor or any chained editor is null, the run returns
        // null. Callers then see null rather than false when nothing was committed.
        if (preferences != null) {
            SharedPreferences sharedPreferences = preferences;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor editor = edit;
                SharedPreferences.Editor editor2 = editor.remove("legacy_migration_host");
                if (editor2 != null) {
                    SharedPreferences.Editor editor3 = editor2;
                    SharedPreferences.Editor editor4 = editor3.remove("legacy_migration_username");
                    if (editor4 != null) {
                        SharedPreferences.Editor editor5 = editor4;
                        SharedPreferences.Editor editor6 = editor5.remove("legacy_migration_password");
                        if (editor6 != null) {
                            // commit writes synchronously and reports success for all three
                            // removals together; for example, true when the store accepted them.
                            return Boxing.boxBoolean(editor6.commit());
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
