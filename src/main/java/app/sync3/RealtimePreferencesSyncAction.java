/*
 * Wraps one of several no-argument actions around a shared RealtimePreferencesSync, chosen by
 * kind. Kind 0 marks a resync as pending and logs the subscription. Once per owner, it also
 * cancels and relaunches three sync coroutines through launchSync and then resyncs watch history.
 * Kind 1 clears the pending flag, and every other kind returns the current favoritesEchoUntil
 * value. The owner's fields are read and replaced directly, so its job fields hold whatever this
 * action last launched.
 */
package app.sync3;

import android.util.Log;
import app.network2.FocusLogger;

public final class RealtimePreferencesSyncAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RealtimePreferencesSync owner;

    public RealtimePreferencesSyncAction(RealtimePreferencesSync realtimePreferencesSync, int i) {
        this.kind = i;
        this.owner = realtimePreferencesSync;
    }

    @Override
    public final Object invoke() {
        // 0: channel subscribed, 1: channel gone, otherwise read favoritesEchoUntil
        switch (this.kind) {
            case 0:
                RealtimePreferencesSync realtimePreferencesSync = this.owner;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = realtimePreferencesSync.resyncPending;
                Boolean bool = Boolean.TRUE;
                // Set on every subscription, even when the catch-up below is skipped.
                mutableStateFlow.setValue(bool);
                if (FocusLogger.enabled) {
                    // Only this log line depends on FocusLogger.enabled; the catch-up message
                    // below is logged unconditionally.
                    Log.i("RealtimePreferencesSync", "Realtime channel subscribed — listening for category, stream preference, favorites and watch history changes");
                }
                // compareAndSet lets only the call that moves echoUntil from 0 to 1 run the
                // catch-up. Later subscriptions, and any concurrent call that loses the race, skip
                // it while the value stays non-zero.
                if (realtimePreferencesSync.echoUntil.compareAndSet(0L, 1L)) {
                    Log.i("RealtimePreferencesSync", "Realtime subscribed: scheduling one-time catch-up resync");
                    // Each old job is asked to cancel before its field is overwritten, so the
                    // field never loses track of a job that was left running.
                    kotlinx.coroutines.Job job = realtimePreferencesSync.favoritesJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    realtimePreferencesSync.favoritesJob = realtimePreferencesSync.launchSync("Category", new SyncStageOneCoroutine(realtimePreferencesSync, null));
                    kotlinx.coroutines.Job job2 = realtimePreferencesSync.categoryJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    realtimePreferencesSync.categoryJob = realtimePreferencesSync.launchSync("Stream", new SyncStageThreeCoroutine(realtimePreferencesSync, null));
                    kotlinx.coroutines.Job job3 = realtimePreferencesSync.streamJob;
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                    realtimePreferencesSync.streamJob = realtimePreferencesSync.launchSync("Favorites", new SyncStageTwoCoroutine(realtimePreferencesSync, null));
                    realtimePreferencesSync.resyncWatchHistory();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Only the pending flag is reset here; echoUntil keeps its value, so a later
                // subscription does not repeat the catch-up.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.owner.resyncPending;
                Boolean bool2 = Boolean.FALSE;
                mutableStateFlow2.setValue(bool2);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Returns the current value boxed as an Object. Cases 2, 3 and default are
                // identical.
                return this.owner.favoritesEchoUntil.get();
            case 3:
                return this.owner.favoritesEchoUntil.get();
            default:
                return this.owner.favoritesEchoUntil.get();
        }
    }
}
