/*
 * Runs the app's startup sequence once the app initializer job has finished and Supabase auth has
 * initialized. With no current session, it cancels all sync work, wipes local data and stops.
 * Otherwise it refreshes the session, schedules sync, syncs settings unless that flag is already
 * set, and schedules trending sync. Failures other than cancellation are logged and ignored.
 */
package app.settings

import android.util.Log
import app.sync6.SyncScheduler
import app.sync6.TrendingSyncScheduler
import com.dradevex.MainActivity
import com.dradevex.DradeVexApp
import io.github.jan.supabase.auth.auth
import java.util.concurrent.CancellationException

suspend fun AppStartupTask(
    app: DradeVexApp,
    syncScheduler: SyncScheduler,
    activity: MainActivity,
) {
    val settingsSyncInFlight = activity.startupDone
    try {
        app.appInitializer.join()
        app.supabaseClient.auth.awaitInitialization()
        if (app.supabaseClient.auth.currentSessionOrNull() == null) {
            val userDataRepository = app.userDataRepository
            syncScheduler.cancelAllSyncWork()
            userDataRepository.wipeLocalData()
            return
        }
        MainActivity.refreshSupabaseSession(activity, app)
        MainActivity.scheduleSync(activity, app, syncScheduler)
        // The flag is set only when it was false, so a settings sync is skipped if the flag is
        // already held; finally clears it even when the sync throws.
        if (settingsSyncInFlight.compareAndSet(false, true)) {
            try {
                app.supabaseRemoteSync.syncSettings()
            } finally {
                settingsSyncInFlight.set(false)
            }
        }
        TrendingSyncScheduler.scheduleTrendingSync(app, syncScheduler)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("MainActivity", "Startup coroutine failed — ${e.message}")
    }
}
