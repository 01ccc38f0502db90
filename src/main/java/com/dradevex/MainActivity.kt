/*
 * Hosts the Compose UI and reports lifecycle events to the app. onCreate and onNewIntent read a
 * "navigate_to" extra into observable state. onStart, onResume and startup hand their work to
 * coroutine tasks. onStop persists background timestamps and schedules a watch-progress sync. The
 * companion helpers refresh the Supabase session and decide whether playlist sync is cancelled,
 * left on its schedule or run immediately, from the stored sync settings.
 */
package com.dradevex

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import app.cleanup.ActivityStatePrefs
import app.settings.AppStartupTask
import app.settings.MainScreenContent
import app.settings.OnResumeTask
import app.settings.OnStartTask
import app.settings.SettingsSyncCoordinator
import app.startup.PlaybackStartupConfig
import app.sync.SyncDisabled
import app.sync6.IdleState
import app.sync6.RunNow
import app.sync6.SyncScheduler
import app.sync6.SyncStatus
import com.dradevex.player.PlaybackService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    companion object {
        @JvmStatic
        suspend fun refreshSupabaseSession(activity: MainActivity, app: DradeVexApp) {
            // Cancellation is rethrown so the calling coroutine still stops. Any other failure is
            // only logged at verbose level, so a failed refresh never interrupts startup.
            try {
                app.supabaseRemoteSync.refreshSession(forceRefresh = false)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Log.v("MainActivity", "refreshSupabaseSession: failed — ${e.message}")
            }
        }

        @JvmStatic
        suspend fun scheduleSync(activity: MainActivity, app: DradeVexApp, syncScheduler: SyncScheduler) {
            try {
                val enabledRef = Ref.ObjectRef<Boolean>()
                val syncIntervalRef = Ref.FloatRef()
                val lastAutoSyncRef = Ref.LongRef()
                val lastAutoSyncNoDeleteRef = Ref.LongRef()
                val autoSyncNoDeleteRef = Ref.ObjectRef<Boolean>()
                // The refs are read only after coroutineScope returns, which does not happen until
                // every coroutine started inside it has finished.
                coroutineScope {
                    SettingsSyncCoordinator(enabledRef, syncIntervalRef, lastAutoSyncRef, lastAutoSyncNoDeleteRef, autoSyncNoDeleteRef, app)
                }
                val enabled = enabledRef.element
                val syncInterval = syncIntervalRef.element
                val lastAutoSyncTs = lastAutoSyncRef.element
                val lastAutoSyncNoDeleteTs = lastAutoSyncNoDeleteRef.element
                val autoSyncNoDelete = autoSyncNoDeleteRef.element
                // The interval is given in hours and never shorter than 30 minutes.
                val intervalMs2 = (syncInterval * 3_600_000L).toLong().coerceAtLeast(1_800_000L)
                val userNow = System.currentTimeMillis()
                // True only when a last auto sync is recorded and it is less than one interval
                // old. A zero timestamp counts as never synced. A timestamp in the future, giving
                // a negative difference, is excluded.
                val naturalEligible = lastAutoSyncTs != 0L &&
                    (userNow - lastAutoSyncTs) >= 0L &&
                    (userNow - lastAutoSyncTs) < intervalMs2
                val noDelEligible = lastAutoSyncNoDeleteTs != 0L &&
                    (userNow - lastAutoSyncNoDeleteTs) >= 0L &&
                    (userNow - lastAutoSyncNoDeleteTs) < intervalMs2
                // A no-delete pass is still owed when that mode is on and no no-delete sync ran
                // within the interval.
                val needsNoDelete = autoSyncNoDelete && !noDelEligible

                // Disabled always wins. For example, with sync enabled, the last sync 10 minutes
                // ago, a 1-hour interval and no-delete off, the result is IdleState. If the last
                // sync was 2 hours ago, the result is RunNow(false).
                val nextSlice = when {
                    !enabled -> SyncDisabled
                    naturalEligible && !needsNoDelete -> IdleState.INSTANCE
                    else -> RunNow(needsNoDelete)
                }

                when (nextSlice) {
                    is SyncDisabled -> {
                        // Removes every WorkManager job tagged "playlist_sync", so no periodic
                        // sync is left behind.
                        WorkManager.getInstance(activity.applicationContext).cancelAllWorkByTag("playlist_sync")
                    }
                    is RunNow -> {
                        // The periodic schedule is registered with its second argument true. The
                        // app is then sent a SyncStatus event.
                        syncScheduler.schedulePlaylistSync(syncInterval, true, nextSlice.epgRequested)
                        app.emitPrimaryEvent(SyncStatus(7, 0L, true))
                    }
                    is IdleState -> {
                        // Keeps the periodic schedule without an immediate run, because a sync
                        // happened recently enough.
                        syncScheduler.schedulePlaylistSync(syncInterval, false, false)
                    }
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Log.v("MainActivity", "Failed to schedule sync — ${e.message}")
            }
        }

    }

    val startupDone = AtomicBoolean(false)
    @JvmField val pendingRefresh = mutableStateOf<String?>(null)
    @JvmField val refreshRequestId = mutableStateOf(0)

    /**
     * Null when the launching intent has no "navigate_to" extra.
     */
    @JvmField val navigationRoute = mutableStateOf<String?>(null)
    @JvmField val navigationRequestId = mutableStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // True when the activity is recreated from saved state, false on a fresh launch.
        PlaybackStartupConfig.uiRestored = savedInstanceState != null

        navigationRoute.value = intent?.getStringExtra("navigate_to")
        // After removal, the stored intent no longer carries the destination.
        intent?.removeExtra("navigate_to")
        // The counter changes even when the same destination arrives twice, so observers still
        // react to an unchanged navigationRoute value.
        navigationRequestId.value++

        val app = application as DradeVexApp
        setContent {
            MainScreenContent(app, this@MainActivity, 1).invoke(currentComposer, 0)
        }
        val syncScheduler = SyncScheduler(this@MainActivity)
        // The task runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            AppStartupTask(app, syncScheduler, this@MainActivity)
        }
    }

    override fun onDestroy(){
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Same handling as onCreate. setIntent then makes getIntent return this intent, with the
        // extra already removed.
        navigationRoute.value = intent.getStringExtra("navigate_to")
        intent.removeExtra("navigate_to")
        navigationRequestId.value++

        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A new task is launched on every resume. lifecycleScope does not cancel it on pause, only
        // on destroy.
        lifecycleScope.launch {
            OnResumeTask(this@MainActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            OnStartTask(this@MainActivity)
        }
    }

    override fun onStop() {
        super.onStop()
        // Record when the activity went to the background, both as wall-clock
        // time and as elapsed realtime, and persist it.
        val app = application as? DradeVexApp
        if (app != null) {
            val actStates = app.activityStatePrefs.value as ActivityStatePrefs
            val jvmNow = System.currentTimeMillis()
            val elapsedNow = SystemClock.elapsedRealtime()
            // commit writes synchronously and returns whether the write succeeded, which the check
            // below logs.
            val committed = actStates.prefs.edit()
                .putLong("last_background_wall_ms", jvmNow)
                .putLong("last_background_elapsed_ms", elapsedNow)
                .commit()
            if (!committed) {
                android.util.Log.w("MainActivity", "onStop: failed to persist the background activity mark")
            }
            // Push pending preference changes right away.
            if (app.appInitializer.isCompleted) {
                app.realtimePreferencesSync.flushPending()
            }
        }

        // A fresh scheduler is created on each stop.
        val syncScheduler = SyncScheduler(this)
        syncScheduler.scheduleWatchProgressSync(this)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        val activeRetryContext = PlaybackService.TRACKED_CODES
        // Pauses only when a playback service instance exists and has a media item loaded. The
        // service is stopped either way.
        PlaybackService.instance?.let { p ->
            if (p.currentMediaItem != null) p.pause()
        }
        stopService(Intent(this, PlaybackService::class.java))
    }


}
