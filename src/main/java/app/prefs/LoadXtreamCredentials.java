/*
 * Coroutine body that reads three Xtream credential strings from the owner's SharedPreferences and
 * pushes them into the owner's three state flows. It returns them together with a credential id
 * read from a DataStore preferences snapshot. invokeSuspend never suspends, so it returns the
 * XtreamCredentials result directly, and create and invoke follow the usual SuspendLambda pattern
 * of building a fresh copy per run.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.content.SharedPreferences;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class LoadXtreamCredentials extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Preferences snapshot that supplies the credential id. It is only read here, never written.
     */
    public final MutablePreferences editorSource;
    public final UserPrefsRepo owner;

    public LoadXtreamCredentials(UserPrefsRepo cloudSyncService, MutablePreferences mutablePreferences, Continuation continuation) {
        super(2, continuation);
        this.owner = cloudSyncService;
        this.editorSource = mutablePreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy bound to the given continuation and runs it at once with Unit as the
        // resume value. The scope argument is only cast and is not kept.
        return ((LoadXtreamCredentials) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadXtreamCredentials(this.owner, this.editorSource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String str2;
        String str3 = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any preference is read.
        ResultKt.throwOnFailure(obj);
        UserPrefsRepo cloudSyncService = this.owner;
        // getSharedPreferences() is called again for each key. When it returns null, that value
        // stays null instead of failing, so a missing store gives three null strings.
        SharedPreferences sharedPreferences = cloudSyncService.getSharedPreferences();
        if (sharedPreferences != null) {
            str = sharedPreferences.getString("xtream_host", null);
        } else {
            str = null;
        }
        SharedPreferences sharedPreferences2 = cloudSyncService.getSharedPreferences();
        if (sharedPreferences2 != null) {
            str2 = sharedPreferences2.getString("xtream_username", null);
        } else {
            str2 = null;
        }
        SharedPreferences sharedPreferences3 = cloudSyncService.getSharedPreferences();
        if (sharedPreferences3 != null) {
            str3 = sharedPreferences3.getString("xtream_password", null);
        }
        ((MutableStateFlow) ((Flow) cloudSyncService.firstFlow.getValue())).setValue(str);
        ((MutableStateFlow) ((Flow) cloudSyncService.secondFlow.getValue())).setValue(str2);
        ((MutableStateFlow) ((Flow) cloudSyncService.thirdFlow.getValue())).setValue(str3);
        // By this point the owner's first, second and third flows already hold host, username and
        // password, in that order. The id comes from the editor snapshot, not from
        // SharedPreferences.
        Preferences.Key preferenceKey = UserPrefsRepo.credentialIdKey;
        String str4 = (String) this.editorSource.get(preferenceKey);
        // A missing id becomes the empty string, so the result's fourth value is never null while
        // the first three may be.
        if (str4 == null) {
            str4 = "";
        }
        return new XtreamCredentials(str, str2, str3, str4);
    }
}
