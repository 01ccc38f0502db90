/*
 * Records the time of the last full watch history sync for one provider inside a DataStore edit.
 * The long key is named "watch_history_last_full_sync_ms_" followed by the provider id. invoke
 * builds a fresh instance through create, which copies the id and the timestamp and keeps the
 * MutablePreferences in L$0. invokeSuspend writes the boxed timestamp and replaces any earlier
 * one.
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

/** Stores the time of the last full watch history sync for a provider. */
public final class StoreWatchHistoryFullSync extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Ends the key name, so each provider keeps its own timestamp.
     */
    public final String $providerId;

    /**
     * Milliseconds to store; no range is checked, so 0 or a negative value is written as given.
     */
    public final long $syncTimestampMs;

    /**
     * The preferences under edit, set by create before the body reads them.
     */
    public Object L$0;

    public StoreWatchHistoryFullSync(String providerId, long syncTimestampMs, Continuation continuation) {
        super(2, continuation);
        this.$providerId = providerId;
        this.$syncTimestampMs = syncTimestampMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance, with Unit as the initial result.
        return ((StoreWatchHistoryFullSync) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreWatchHistoryFullSync this_edit =
                new StoreWatchHistoryFullSync(this.$providerId, this.$syncTimestampMs, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, so no timestamp is written.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        String str = this.$providerId;
        long j = this.$syncTimestampMs;

        // Throws NullPointerException at once if the preferences were never set.
        mutablePreferences.getClass();
        // Example: id "p1" and 1700000 write 1700000 under "watch_history_last_full_sync_ms_p1"; a
        // null id gives "watch_history_last_full_sync_ms_null".
        mutablePreferences.set(PreferencesKeys.longKey("watch_history_last_full_sync_ms_" + str), new Long(j));
        return Unit.INSTANCE;
    }
}
