package app.sync6

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.sync4.playlistSyncRequests
import com.dradevex.sync.ContentHeartbeatWorker
import com.dradevex.sync.EpgSyncWorker
import com.dradevex.sync.OverrideSyncWorker
import com.dradevex.sync.PlaylistSyncWorker
import com.dradevex.sync.PreferenceSyncWorker
import com.dradevex.sync.TrendingSyncWorker
import com.dradevex.sync.WatchProgressSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Schedules and cancels the background WorkManager jobs of the sync pipeline:
 * - Playlist sync, chained after a preference sync
 * - Override sync and trending sync (periodic)
 * - Content heartbeat (periodic)
 * - Watch progress sync (immediate)
 *
 * Uses WorkManager unique work names to avoid duplicate scheduling.
 */
class SyncScheduler(context: Context) {

    /**
     * The application context outlives any Activity or Service passed in, so holding it does not
     * keep those alive.
     */
    val appContext: Context = context.applicationContext

    /**
     * Enqueue a unique preference sync followed by a playlist sync via WorkManager.
     * Returns the id of the running sync if one is running, the new request's id if none is,
     * or null when the sync state could not be read.
     */
    private fun enqueuePlaylistSync(
        reschedule: Long,
        epgOnly: Boolean,
        playlistRequested: Boolean,
        state: CategoryUpdateStatement,
    ): UUID? {
        // REPLACE only for an EPG-only request while nothing is running and the state was read;
        // every other case uses KEEP, so an existing chain under WORK_NAME stays and the new chain
        // is dropped.
        val reschedulePolicy = if (epgOnly && state !is Running && state !is CompletedState) {
            ExistingWorkPolicy.REPLACE
        } else {
            ExistingWorkPolicy.KEEP
        }
        // An EPG-only request starts the preference sync at once; otherwise the whole chain waits
        // the full reschedule, e.g. 90 minutes.
        val preferenceReq = buildPreferenceSyncRequest(
            if (epgOnly) null else reschedule,
        )
        val playlistReq = buildSyncRequest(
            reschedule = reschedule,
            epgSync = playlistRequested,
            full = false,
        )
        val id = playlistReq.id
        // The playlist request runs only after the preference request succeeds; both live under
        // the single unique name WORK_NAME.
        WorkManager.getInstance(appContext)
            .beginUniqueWork(WORK_NAME, reschedulePolicy, preferenceReq)
            .then(playlistReq)
            .enqueue()

        // Completed here means the state could not be read, so no id is reported. Running reports
        // the id of the work already running, not the request just built.
        return when (state) {
            is Running -> state.workId
            StoppedState.INSTANCE -> id
            else -> null
        }
    }

    /**
     * Get the current playlist sync state by querying WorkManager on the IO dispatcher.
     * Any failure other than cancellation yields [CompletedState].
     */
    suspend fun getPlaylistSyncState(): CategoryUpdateStatement {
        return try {
            // Future.get() blocks until WorkManager answers, so it must not run on the caller's
            // dispatcher.
            @Suppress("UNCHECKED_CAST")
            val workInfos: List<WorkInfo>? = withContext(
                Dispatchers.IO,
                SyncSuspendLambda(this, null) as suspend CoroutineScope.() -> List<WorkInfo>?,
            )
            // A null list throws here and is reported as Completed by the catch below, the same as
            // any other query failure.
            val running = workInfos!!.firstOrNull { it.state == WorkInfo.State.RUNNING }
            if (running != null) Running(running.id) else StoppedState.INSTANCE
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            CompletedState.INSTANCE
        }
    }

    /**
     * Build a WorkRequest for the playlist sync worker with the given parameters.
     */
    private fun buildSyncRequest(
        reschedule: Long,
        epgSync: Boolean,
        full: Boolean,
    ): OneTimeWorkRequest {
        // The delay is always sent. The two flags are added only when true, so the worker sees an
        // absent key rather than false.
        val inputMap = mutableMapOf<String, Any?>("reschedule_delay_minutes" to reschedule)
        if (epgSync) {
            inputMap["epg_sync_requested"] = true
        }
        if (full) {
            inputMap["force_full_sync"] = true
        }
        // workDataOf takes vararg pairs, hence the spread of the map's entries.
        val inputData = workDataOf(*inputMap.toList().toTypedArray())
        return OneTimeWorkRequestBuilder<PlaylistSyncWorker>()
            .addTag("playlist_sync")
            .addTag(CONTENT_SYNC_TAG)
            .keepResultsForAtLeast(1, TimeUnit.MINUTES)
            .setInputData(inputData)
            .build()
    }

    /**
     * Build a WorkRequest for the preference sync worker, delayed by [retryDelay] minutes when given.
     * Tag the request so it can be directly cancelled.
     */
    private fun buildPreferenceSyncRequest(retryDelay: Long?): OneTimeWorkRequest {
        val req = OneTimeWorkRequestBuilder<PreferenceSyncWorker>()
            .addTag("playlist_sync")
            .addTag(CONTENT_SYNC_TAG)
            .keepResultsForAtLeast(1, TimeUnit.MINUTES)
        if (retryDelay != null) {
            req.setInitialDelay(retryDelay, TimeUnit.MINUTES)
        }
        return req.build()
    }

    /**
     * Cancels all tagged sync work and every tracked unique sync work name.
     */
    fun cancelAllSyncWork() {
        playlistSyncRequests.incrementAndGet()
        val workMgr = WorkManager.getInstance(appContext)
        // Tags reach the playlist and preference requests whatever name they were enqueued under.
        // The untagged periodic, trending and watch-progress work is reached only through
        // SYNC_WORK_NAMES.
        workMgr.cancelAllWorkByTag("playlist_sync")
        workMgr.cancelAllWorkByTag(CONTENT_SYNC_TAG)
        SYNC_WORK_NAMES.forEach { workMgr.cancelUniqueWork(it) }
    }

    fun scheduleTrendingSyncAfterCatalog() {
        val req = OneTimeWorkRequestBuilder<TrendingSyncWorker>()
            .setConstraints(
                Constraints(
                    requiresCharging = false,
                    requiresBatteryNotLow = false,
                    requiresDeviceIdle = false,
                    requiresStorageNotLow = false,
                    requiredNetworkType = NetworkType.CONNECTED,
                ),
            )
            .build()

        val workMgr = WorkManager.getInstance(appContext)
        // REPLACE drops a still-pending request, so only the latest catalog completion triggers a
        // trending sync.
        workMgr.enqueueUniqueWork(
            "TrendingSyncWorker_after_catalog",
            ExistingWorkPolicy.REPLACE,
            req,
        )
    }

    // -- Content heartbeat work scheduling ------------------------------------

    fun scheduleContentHeartbeat() {
        val request = PeriodicWorkRequestBuilder<ContentHeartbeatWorker>(
            30,
            TimeUnit.MINUTES,
        )
            .setConstraints(
                Constraints(
                    requiresCharging = false,
                    requiresBatteryNotLow = false,
                    requiresDeviceIdle = false,
                    requiresStorageNotLow = false,
                    requiredNetworkType = NetworkType.CONNECTED,
                ),
            )
            .build()

        val workMgr = WorkManager.getInstance(appContext)
        // KEEP leaves an existing schedule untouched, so repeated calls do not restart the
        // 30-minute period.
        workMgr.enqueueUniquePeriodicWork(
            "content_heartbeat",
            ExistingPeriodicWorkPolicy.KEEP,
            request,
        )
    }

    // -- Override sync (periodic) ---------------------------------------------
    fun scheduleOverrideSync() {
        val request = PeriodicWorkRequestBuilder<OverrideSyncWorker>(
            60,
            TimeUnit.MINUTES,
        ).build()

        val workMgr = WorkManager.getInstance(appContext)
        workMgr.enqueueUniquePeriodicWork(
            WORK_NAME_OVERRIDE_HYDRATION,
            ExistingPeriodicWorkPolicy.KEEP,
            request,
        )
    }

    // -- Trending sync scheduling ---------------------------------------------

    fun scheduleTrendingSync() {
        val request = PeriodicWorkRequestBuilder<TrendingSyncWorker>(
            6, // every 6 hours
            TimeUnit.HOURS,
        )
            .setConstraints(
                Constraints(
                    requiresCharging = false,
                    requiresBatteryNotLow = false,
                    requiresDeviceIdle = false,
                    requiresStorageNotLow = false,
                    requiredNetworkType = NetworkType.CONNECTED,
                ),
            )
            .build()

        val workMgr = WorkManager.getInstance(appContext)
        workMgr.enqueueUniquePeriodicWork(
            "TrendingSyncWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            request,
        )
    }

    // -- Schedules ensured at startup for a signed-in user -------------------

    /**
     * Arms the playlist chain when none is waiting or running, with the shortest reschedule
     * (30 minutes). KEEP leaves a chain that is already there untouched.
     */
    suspend fun ensurePlaylistSchedule() {
        val infos = withContext(Dispatchers.IO) {
            WorkManager.getInstance(appContext).getWorkInfosForUniqueWork(WORK_NAME).get()
        }
        if (infos.any { !it.state.isFinished }) return
        enqueuePlaylistSync(30L, false, false, StoppedState.INSTANCE)
    }

    /** Enqueues the all-providers EPG sync unless one is already waiting or running (KEEP). */
    fun ensureEpgSchedule() {
        val request = OneTimeWorkRequestBuilder<EpgSyncWorker>().addTag("playlist_sync").build()
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            "EpgSyncWorker_all_providers",
            ExistingWorkPolicy.KEEP,
            request,
        )
    }

    /** The periodic trending sync (every 6 hours, KEEP). */
    fun ensureTrendingSchedule() {
        scheduleTrendingSync()
    }

    /** The app's periodic work: content heartbeat (30 min) and override sync (60 min), both KEEP. */
    fun ensureAppSchedules(app: Context) {
        scheduleContentHeartbeat()
        scheduleOverrideSync()
    }

    // -- Watch progress sync scheduling --------------------------------------

    fun scheduleWatchProgressSync(context: Context) {
        val request = OneTimeWorkRequestBuilder<WatchProgressSyncWorker>()
            .setConstraints(
                Constraints(requiredNetworkType = NetworkType.CONNECTED),
            )
            .build()

        val workManager = WorkManager.getInstance(appContext)
        workManager.enqueueUniqueWork(
            "watch_progress_immediate",
            ExistingWorkPolicy.KEEP,
            request,
        )
    }

    /**
     * Schedules the next playlist sync after [rescheduleHours], but not sooner than 30 minutes.
     * The current sync state is only queried when [epgOnly] is set.
     */
    suspend fun schedulePlaylistSync(
        rescheduleHours: Float,
        epgOnly: Boolean,
        playlistRequested: Boolean,
    ): UUID? {
        // Hours to whole minutes, truncated, with a floor of 30. For example, 1.5 gives 90, 0.6
        // gives 36, and 0.25 gives 15, raised to 30.
        val reschedule = (rescheduleHours * 60).toLong().coerceAtLeast(30L)
        // A non-EPG request skips the WorkManager query. Combined with KEEP in
        // enqueuePlaylistSync, it returns the new request's id.
        val currentState = if (!epgOnly) {
            StoppedState.INSTANCE
        } else {
            getPlaylistSyncState()
        }
        return enqueuePlaylistSync(reschedule, epgOnly, playlistRequested, currentState)
    }

    suspend fun enqueueRetrySync(delayMinutes: Long): UUID {
        val currentState = getPlaylistSyncState()
        // While running, or when the state is unknown, the retry is appended to the existing
        // chain. APPEND_OR_REPLACE starts a fresh chain if that one failed or was cancelled.
        val policy = when (currentState) {
            is Running -> ExistingWorkPolicy.APPEND_OR_REPLACE
            StoppedState.INSTANCE -> ExistingWorkPolicy.REPLACE
            else -> ExistingWorkPolicy.APPEND_OR_REPLACE
        }
        // delayMinutes only travels as the worker's reschedule input, raised to at least 30. The
        // chain itself starts without delay.
        val workId = buildSyncRequest(
            reschedule = delayMinutes.coerceAtLeast(30L),
            epgSync = false,
            full = true,
        )
        WorkManager.getInstance(appContext)
            .beginUniqueWork(
                WORK_NAME,
                policy,
                buildPreferenceSyncRequest(null),
            )
            .then(workId)
            .enqueue()
        return workId.id
    }

    suspend fun requestPlaylistSync(reschedule: Long): UUID? {
        val currentState = getPlaylistSyncState()
        // After this return the state is Stopped or Completed. Stopped enqueues with REPLACE;
        // Completed keeps any existing chain and returns null.
        if (currentState is Running) return currentState.workId
        return enqueuePlaylistSync(
            reschedule = reschedule.coerceAtLeast(30L),
            epgOnly = true,
            playlistRequested = false,
            state = currentState,
        )
    }

    suspend fun runImmediatePlaylistSync(): UUID {
        val currentState = getPlaylistSyncState()
        val policy = when (currentState) {
            is Running -> ExistingWorkPolicy.APPEND_OR_REPLACE
            StoppedState.INSTANCE -> ExistingWorkPolicy.REPLACE
            else -> ExistingWorkPolicy.APPEND_OR_REPLACE
        }
        val playlistReq = buildSyncRequest(
            reschedule = 30L,
            epgSync = false,
            full = false,
        )
        WorkManager.getInstance(appContext)
            .beginUniqueWork(
                WORK_NAME,
                policy,
                buildPreferenceSyncRequest(null),
            )
            .then(playlistReq)
            .enqueue()
        return playlistReq.id
    }

    companion object {
        val WORK_NAME: String = "PlaylistSyncWorker"
        const val CONTENT_SYNC_TAG: String = "playlist_sync_content"

        /** Preference sync unique work name. */
        private const val PREFERENCE_SYNC_WORK: String = "PreferenceSyncWorker"

        const val WORK_NAME_OVERRIDE_HYDRATION: String = "OverrideSyncWorker"

        /** All sync work names tracked for cancellation. */
        private val SYNC_WORK_NAMES: List<String> = listOf(
            WORK_NAME,
            "${WORK_NAME}_next",
            PREFERENCE_SYNC_WORK,
            WORK_NAME_OVERRIDE_HYDRATION,
            "TrendingSyncWorker",
            "TrendingSyncWorker_immediate",
            "TrendingSyncWorker_after_catalog",
            "content_heartbeat",
            "EpgSyncWorker_all_providers",
            "watch_progress_sync",
            "watch_progress_immediate",
            "playlist_catalog_retry",
        )
    }
}
