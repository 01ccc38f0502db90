/*
 * Writes a host, username and password to the repository's SharedPreferences and reports whether
 * the commit succeeded. Unlike the preference-edit lambdas, invoke receives a CoroutineScope,
 * which create does not keep. invoke returns the Boolean from invokeSuspend instead of Unit.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.content.SharedPreferences;


import kotlinx.coroutines.CoroutineScope;

public final class SaveXtreamCredentials extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserPrefsRepo service;

    public final String host;

    public final String username;

    public final String password;

    public SaveXtreamCredentials(UserPrefsRepo service, String host, String username, String password, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.host = host;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The result of invokeSuspend is returned, so the caller sees whether the commit succeeded
        // rather than Unit.
        return ((SaveXtreamCredentials) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveXtreamCredentials(this.service, this.host, this.username, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserPrefsRepo cloudSyncService = this.service;
        SharedPreferences sharedPreferences = cloudSyncService.getSharedPreferences();
        SharedPreferences.Editor editor;
        SharedPreferences.Editor withHost;
        SharedPreferences.Editor withUsername;
        SharedPreferences.Editor withPassword;
        boolean committed = false;
        // Each step is null-checked. A null SharedPreferences or any null editor result skips the
        // write and leaves committed false. The three strings go into one editor, so a single
        // commit stores them together.
        if (sharedPreferences != null && (editor = sharedPreferences.edit()) != null && (withHost = editor.putString("xtream_host", this.host)) != null && (withUsername = withHost.putString("xtream_username", this.username)) != null && (withPassword = withUsername.putString("xtream_password", this.password)) != null) {
            // commit() writes synchronously and returns true only when the values reached storage.
            // It blocks the running thread until then.
            committed = withPassword.commit();
        }
        // Boxed so the result can pass through the Object-returning coroutine API.
        return Boolean.valueOf(committed);
    }
}
