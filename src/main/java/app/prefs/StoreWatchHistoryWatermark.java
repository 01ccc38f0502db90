/*
 * Stores a per-provider watch history watermark string inside a DataStore edit. The key is named
 * "watch_history_watermark_" followed by the provider id. invoke builds a fresh instance through
 * create, which copies the id and the watermark and keeps the MutablePreferences in L$0.
 * invokeSuspend writes the string and overwrites any earlier watermark for that provider, without
 * suspending.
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

/** Stores the watch history watermark for a provider. */
public final class StoreWatchHistoryWatermark extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Ends the key name, so watermarks of different providers do not collide.
     */
    public final String $providerId;

    /**
     * Stored exactly as given; no parsing or trimming is done here.
     */
    public final String $watermark;

    /**
     * The preferences under edit, set by create before invokeSuspend reads them.
     */
    public Object L$0;

    public StoreWatchHistoryWatermark(String providerId, String watermark, Continuation continuation) {
        super(2, continuation);
        this.$providerId = providerId;
        this.$watermark = watermark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance, with Unit as the initial result.
        return ((StoreWatchHistoryWatermark) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreWatchHistoryWatermark this_edit =
                new StoreWatchHistoryWatermark(this.$providerId, this.$watermark, continuation);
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
        String str2 = this.$watermark;
        // Throws NullPointerException at once if the preferences were never set.
        mutablePreferences.getClass();
        // Example: id "p1" and watermark "w" store "w" under "watch_history_watermark_p1"; a null
        // id gives "watch_history_watermark_null".
        mutablePreferences.set(PreferencesKeys.stringKey("watch_history_watermark_" + str), str2);
        return Unit.INSTANCE;
    }
}
