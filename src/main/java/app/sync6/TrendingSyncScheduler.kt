/*
 * Signed-in users get all periodic sync schedules ensured. If playlists are cached, a one-off
 * trending sync is also enqueued, and it waits for any network connection.
 */
package app.sync6

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import com.dradevex.DradeVexApp
import com.dradevex.sync.TrendingSyncWorker

/**
 * Trending sync — schedules the immediate TrendingSyncWorker.
 *
 * Signed-out short-circuit returns without scheduling anything.
 */
object TrendingSyncScheduler {
    suspend fun scheduleTrendingSync(app: DradeVexApp, scheduler: SyncScheduler) {
        val currentUser = (app.supabaseClient.auth as Auth).currentUserOrNull()
        // A signed-out user gets no schedules at all, not even the periodic ones ensured below.
        if (currentUser == null) {
            return
        }
        scheduler.ensurePlaylistSchedule()
        scheduler.ensureEpgSchedule()
        scheduler.ensureTrendingSchedule()
        scheduler.ensureAppSchedules(app)
        // Without cached playlists, only the periodic schedules are ensured and no immediate
        // trending sync is queued.
        if (app.playlistCacheRepository.hasCachedPlaylists()) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequestBuilder<TrendingSyncWorker>()
                .setConstraints(constraints)
                .build()
            // With KEEP, an immediate trending sync that is already pending or running stays in
            // place and this request is discarded.
            WorkManager.getInstance(scheduler.appContext).enqueueUniqueWork(
                "TrendingSyncWorker_immediate",
                ExistingWorkPolicy.KEEP,
                request,
            )
        }
    }
}
