/*
 * Coroutine body that saves a host, username and password into the repository's SharedPreferences
 * under the legacy_migration_host, legacy_migration_username and legacy_migration_password keys.
 * It runs against a CoroutineScope, so create keeps no receiver. It returns the Boolean result of
 * commit, or null when the preferences object or any editor in the chain is null.
 */
package app.prefs;

import android.content.SharedPreferences;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LegacyMigrationWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $host;
    public final String $password;
    public final String $username;
    public final UserPrefsRepo $repository;

    public LegacyMigrationWriter(UserPrefsRepo userPrefsRepo, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.$repository = userPrefsRepo;
        this.$host = str;
        this.$username = str2;
        this.$password = str3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LegacyMigrationWriter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the captured repository and strings are carried over, because the body does not use
        // the scope argument.
        return new LegacyMigrationWriter(this.$repository, this.$host, this.$username, this.$password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences sharedPreferences = this.$repository.getSharedPreferences();
        // A null SharedPreferences ends the body with null, so nothing is written.
        if (sharedPreferences == null) {
            return null;
        }
        SharedPreferences.Editor editCompat = sharedPreferences.edit();
        if (editCompat == null) {
            return null;
        }
        SharedPreferences.Editor putStringDirect = editCompat.putString("legacy_migration_host", this.$host);
        if (putStringDirect == null) {
            return null;
        }
        SharedPreferences.Editor putStringDirect2 = putStringDirect.putString("legacy_migration_username", this.$username);
        if (putStringDirect2 == null) {
            return null;
        }
        SharedPreferences.Editor putStringDirect3 = putStringDirect2.putString("legacy_migration_password", this.$password);
        if (putStringDirect3 == null) {
            return null;
        }
        // commit writes the three values synchronously and returns true only if the write
        // succeeded, so the caller sees success or failure directly.
        return putStringDirect3.commit();
    }
}
