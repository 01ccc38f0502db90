/*
 * Reacts to realtime Postgres change events and turns each insert, update or delete into work on
 * the shared RealtimePreferencesSync; kind picks one of four handlers. Kinds 0 to 2 first cancel
 * the job held in one of the sync's job fields. They then store a newly launched sync job in that
 * field, so each new event cancels the previous job before starting another. Any other kind
 * schedules a resync instead of launching one. CancellationException is passed on so the
 * collecting coroutine can stop, while any other failure is only logged and the event is dropped.
 */
package app.sync3;

import android.util.Log;

import app.network2.FocusLogger;
import io.github.jan.supabase.realtime.PostgresAction;
import io.github.jan.supabase.realtime.PostgresAction.Delete;
import io.github.jan.supabase.realtime.PostgresAction.Insert;
import io.github.jan.supabase.realtime.PostgresAction.Update;

import java.util.concurrent.CancellationException;

public final class RealtimeChangeHandler implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch in emit: 0, 1 and 2 each restart one sync stage, and every other value,
     * negatives included, schedules the watch-history resync.
     */
    public final int kind;
    /**
     * Shared sync object whose job fields are read and overwritten here.
     */
    public final RealtimePreferencesSync sync;

    public RealtimeChangeHandler(RealtimePreferencesSync realtimePreferencesSync, int i) {
        this.kind = i;
        this.sync = realtimePreferencesSync;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                PostgresAction realtimeChange = (PostgresAction) obj;
                try {
                    // Only insert, update and delete events start work; any other PostgresAction
                    // is ignored.
                    if (realtimeChange instanceof Insert || realtimeChange instanceof Update || realtimeChange instanceof Delete) {
                        Class cls = realtimeChange.getClass();
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls).getSimpleName();
                        RealtimePreferencesSync realtimePreferencesSync = this.sync;
                        // Kind 0 cancels whatever favoritesJob holds and stores in its place the
                        // job launched under the "Category" label with SyncStageOneCoroutine; a
                        // null field just skips the cancel.
                        kotlinx.coroutines.Job job = realtimePreferencesSync.favoritesJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        realtimePreferencesSync.favoritesJob = realtimePreferencesSync.launchSync("Category", new SyncStageOneCoroutine(realtimePreferencesSync, null));
                    }
                } catch (CancellationException e) {
                    // Rethrown so that cancelling the collector is not swallowed by the general
                    // catch below.
                    throw e;
                } catch (Exception e2) {
                    // Any other failure is logged with its message and the event is dropped; emit
                    // still returns Unit, so collection goes on with the next event.
                    Log.w("RealtimePreferencesSync", "Category change handler failed: " + e2.getMessage(), e2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                PostgresAction realtimeChange2 = (PostgresAction) obj;
                try {
                    if (realtimeChange2 instanceof Insert || realtimeChange2 instanceof Update || realtimeChange2 instanceof Delete) {
                        Class cls2 = realtimeChange2.getClass();
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls2).getSimpleName();
                        RealtimePreferencesSync realtimePreferencesSync2 = this.sync;
                        // Kind 1 handles categoryJob the same way and relaunches it under "Stream"
                        // with SyncStageThreeCoroutine.
                        kotlinx.coroutines.Job job2 = realtimePreferencesSync2.categoryJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        realtimePreferencesSync2.categoryJob = realtimePreferencesSync2.launchSync("Stream", new SyncStageThreeCoroutine(realtimePreferencesSync2, null));
                    }
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    Log.w("RealtimePreferencesSync", "Stream change handler failed: " + e4.getMessage(), e4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PostgresAction realtimeChange3 = (PostgresAction) obj;
                try {
                    if (realtimeChange3 instanceof Insert || realtimeChange3 instanceof Update || realtimeChange3 instanceof Delete) {
                        Class cls3 = realtimeChange3.getClass();
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls3).getSimpleName();
                        RealtimePreferencesSync realtimePreferencesSync3 = this.sync;
                        // Kind 2 handles streamJob and relaunches it under "Favorites" with
                        // SyncStageTwoCoroutine.
                        kotlinx.coroutines.Job job3 = realtimePreferencesSync3.streamJob;
                        if (job3 != null) {
                            job3.cancel(null);
                        }
                        realtimePreferencesSync3.streamJob = realtimePreferencesSync3.launchSync("Favorites", new SyncStageTwoCoroutine(realtimePreferencesSync3, null));
                    }
                } catch (CancellationException e5) {
                    throw e5;
                } catch (Exception e6) {
                    Log.w("RealtimePreferencesSync", "Favorites change handler failed: " + e6.getMessage(), e6);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PostgresAction realtimeChange4 = (PostgresAction) obj;
                try {
                    if (realtimeChange4 instanceof Insert || realtimeChange4 instanceof Update || realtimeChange4 instanceof Delete) {
                        boolean enabled = FocusLogger.enabled;
                        // The event's class name is looked up and logged only when
                        // FocusLogger.enabled is set.
                        if (FocusLogger.enabled) {
                            Class cls4 = realtimeChange4.getClass();
                            Log.i("RealtimePreferencesSync",
                                    "Watch history event received: " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls4).getSimpleName()
                                    + " \u2014 scheduling debounced resync");
                        }
                        // Unlike kinds 0 to 2, this branch cancels no job and launches nothing
                        // itself; the timing is left to scheduleResync.
                        this.sync.scheduleResync();
                    }
                } catch (CancellationException e7) {
                    throw e7;
                } catch (Exception e8) {
                    Log.w("RealtimePreferencesSync", "Watch history change handler failed: " + e8.getMessage(), e8);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
