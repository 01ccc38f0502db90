/*
 * Sets a per-scheme boolean marker inside a DataStore edit. The key is named
 * "watch_history_watermark_in_synced_at_scheme_" followed by the scheme name. invoke builds a
 * fresh instance through create, copying the repository and the scheme name and keeping the
 * MutablePreferences in L$0. invokeSuspend always writes true, so repeated runs leave the same
 * state. Nothing in this file ever sets the marker back to false or removes it.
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


import androidx.datastore.preferences.core.PreferencesKeys;

/** Marks the watch history watermark of a scheme as using the synced-at scheme. */
public final class StoreWatermarkSchemeSynced extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Ends the key name, giving each scheme its own marker.
     */
    public final String $schemeName;
    /**
     * Repository carried through create; the body does not use it.
     */
    public final UserPrefsRepo this$0;

    public Object L$0;

    /**
     * The continuation comes before the scheme name in the parameters, and create keeps that
     * order.
     */
    public StoreWatermarkSchemeSynced(UserPrefsRepo settings, Continuation continuation,
                                      String schemeName) {
        super(2, continuation);
        this.this$0 = settings;
        this.$schemeName = schemeName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance, with Unit as the initial result.
        return ((StoreWatermarkSchemeSynced) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$schemeName;
        StoreWatermarkSchemeSynced this_edit =
                new StoreWatermarkSchemeSynced(this.this$0, continuation, str);
        // Gives the new instance the preferences it will mark.
        this_edit.L$0 = obj;
        return this_edit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, so the marker is not written.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        String str = this.$schemeName;
        // Example: scheme "movies" gives "watch_history_watermark_in_synced_at_scheme_movies"; a
        // null name ends the key with "null".
        Preferences.Key key = PreferencesKeys.booleanKey("watch_history_watermark_in_synced_at_scheme_" + str);
        // Throws NullPointerException at once if the preferences were never set.
        mutablePreferences.getClass();
        // The value is always TRUE, whatever was stored before.
        mutablePreferences.set(key, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
