/*
 * Preferences edit lambda that deletes the catalog sync marker stored for one host and user, along
 * with the host-wide marker. invoke builds a fresh copy through create so that each run has its
 * own MutablePreferences receiver. It then runs invokeSuspend, which finishes without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearCatalogSyncTimes extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String $host;
    public final String $username;

    public ClearCatalogSyncTimes(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$host = str;
        this.$username = str2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearCatalogSyncTimes) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured host and username are copied across so the new instance removes the same
        // keys.
        ClearCatalogSyncTimes continuation2 = new ClearCatalogSyncTimes(this.$host, this.$username, continuation);
        continuation2.receiver = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.receiver;
        String str = this.$host;
        // For host h and username u, this removes catalog_synced_at_h_u here and
        // catalog_synced_at_h on the next line.
        mutablePreferences.remove(PreferencesKeys.stringKey("catalog_synced_at_" + str + "_" + this.$username));
        mutablePreferences.remove(PreferencesKeys.stringKey("catalog_synced_at_" + str));
        return Unit.INSTANCE;
    }
}
