/*
 * Reads the host, username and password that were saved under legacy migration keys in
 * SharedPreferences, and builds LegacyCredentials from them. Run as a coroutine body, invoke
 * creates a fresh instance that holds only the repository and runs invokeSuspend without
 * suspending. Each string is read separately, falling back to null whenever getSharedPreferences
 * returns null. The result is null unless both host and username hold text other than whitespace.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.content.SharedPreferences;


import kotlin.text.StringsKt;

/**
 * Reads the credentials left by the legacy migration; yields null unless
 * both host and username are present and not blank.
 */
public final class ReadLegacyCredentials extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of the SharedPreferences; it is the only state copied between instances.
     */
    public final UserPrefsRepo this$0;

    public ReadLegacyCredentials(UserPrefsRepo settings, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but not stored; the body needs only the
        // repository.
        return ((ReadLegacyCredentials) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadLegacyCredentials(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, before any preference is read.
        ResultKt.throwOnFailure($result);


        UserPrefsRepo settings = this.this$0;
        // May be null, which the code handles by treating every value as missing.
        SharedPreferences svc = settings.getSharedPreferences();

        String host;
        if (svc != null) {
            host = svc.getString("legacy_migration_host", null);
        } else {
            host = null;
        }
        String username;
        // Fetched again for each value rather than reused, so each read rechecks for null on its
        // own.
        svc = settings.getSharedPreferences();
        if (svc != null) {
            username = svc.getString("legacy_migration_username", null);
        } else {
            username = null;
        }
        String password;
        svc = settings.getSharedPreferences();
        if (svc != null) {
            // The password is not validated: it may be null, empty or blank and is still passed
            // on.
            password = svc.getString("legacy_migration_password", null);
        } else {
            password = null;
        }
        LegacyCredentials creds = null;
        // Example: host "h" with username "  " gives null, because isBlank treats whitespace as
        // empty; host "h" with username "u" and a null password gives credentials with a null
        // password.
        if (host != null && !StringsKt.isBlank(host) && username != null && !StringsKt.isBlank(username)) {
            creds = new LegacyCredentials(host, username, password);
        }

        // Either null or the new credentials; the password is passed through unchecked.
        return creds;
    }
}
