/*
 * Stores a per-provider sync-enabled flag inside a DataStore edit. The key name is "sync_enabled_"
 * followed by the provider id. invoke builds a fresh instance through create, which copies the id
 * and the flag and keeps the MutablePreferences in L$0. invokeSuspend builds the boolean key and
 * writes the flag without suspending.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import androidx.datastore.preferences.core.PreferencesKeys;

/** Stores whether sync is enabled for a provider. */
public final class StoreSyncEnabled extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The flag to store; false is written as a value rather than removing the key.
     */
    public final boolean $enabled;

    /**
     * Becomes part of the key name, so each provider has its own entry.
     */
    public final String $providerId;

    public Object L$0;

    public StoreSyncEnabled(String providerId, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$providerId = providerId;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance, with Unit as the initial result.
        return ((StoreSyncEnabled) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreSyncEnabled this_edit =
                new StoreSyncEnabled(this.$providerId, this.$enabled, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, before the write.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;

        String str = this.$providerId;
        // Boxed to Boolean for the typed set call.
        Boolean z = this.$enabled;
        // Throws NullPointerException at once if the preferences were never set.
        mutablePreferences.getClass();
        // Example: provider id "tmdb" gives the key "sync_enabled_tmdb"; a null id becomes
        // "sync_enabled_null" through string concatenation.
        mutablePreferences.set(PreferencesKeys.booleanKey("sync_enabled_" + str), z);
        return Unit.INSTANCE;
    }
}
