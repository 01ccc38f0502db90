package app.sync3

import android.util.Log
import app.watchprogress.WatchProgress
import app.watchprogress.recordSync
import com.dradevex.DradeVexApp
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.time.OffsetDateTime
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The app's cloud sync with the signed-in account: keeps the supabase-kt session fresh, pushes the
 * account settings to the account API ([RemoteSyncService]) and runs the favorites sync.
 * [sessionInvalid] fires when a signed-in session is lost (the auth status drops from SignedIn).
 */
class SupabaseRemoteSync(private val app: DradeVexApp) {

    /** One emission each time the session of a signed-in user is lost. */
    val sessionInvalid = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sessionMutex = Mutex()
    private val json = Json { ignoreUnknownKeys = true }

    /** The supabase-kt client the sync talks through. */
    val channelStore: SupabaseClient
        get() = app.supabaseClient

    init {
        scope.launch { ConnectionAwaiter(this@SupabaseRemoteSync)(this) }
    }

    /**
     * Refreshes the stored session when it expires within a minute, or always with [forceRefresh].
     * Fails when no session is stored.
     */
    suspend fun refreshSession(forceRefresh: Boolean = false): Result<Unit> = sessionMutex.withLock {
        try {
            val auth = app.supabaseClient.auth
            auth.awaitInitialization()
            val session = auth.currentSessionOrNull()
                ?: return@withLock Result.failure(IllegalStateException("No session"))
            if (forceRefresh || session.expiresAt <= Clock.System.now() + REFRESH_MARGIN) {
                auth.refreshCurrentSession()
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "refreshSession failed: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Renews the session; when the server refuses the refresh token the stored session is dropped
     * and [sessionInvalid] fires, so the user signs in again.
     */
    suspend fun resetSession() {
        val result = refreshSession(forceRefresh = true)
        val error = result.exceptionOrNull() ?: return
        if (error is AuthRestException) {
            Log.w(TAG, "session refused by the server — clearing it: ${error.message}")
            app.supabaseClient.auth.clearSession()
            sessionInvalid.tryEmit(Unit)
        } else {
            throw error
        }
    }

    /** Stores the "match site settings" choice in the account's settings. */
    suspend fun pushMatchSiteSettings(enabled: Boolean): Result<Unit> {
        val token = accessToken() ?: return Result.failure(IllegalStateException("No session"))
        return app.remoteSyncService.pushMatchSiteSettings(token, enabled)
    }

    /** Runs the favorites sync with the cloud. */
    suspend fun syncIfDue(force: Boolean): Result<Unit> = syncFavorites()

    /** Pushes the favorites deleted here and merges the account's `user_favorites` rows. */
    suspend fun syncFavorites(): Result<Unit> = app.favoritesSyncService.syncFavorites()

    /**
     * Brings the account's watch history into the local watch progress: every live row, page by
     * page, merged by [recordSync] (a local change not pushed yet, or a pending local delete, is not
     * overwritten). Answers the number of rows written; fails without a signed-in user.
     */
    suspend fun pullWatchProgress(): Int {
        val userId = app.supabaseClient.auth.currentUserOrNull()?.id
            ?: throw IllegalStateException("No signed-in user")
        val remote = ArrayList<WatchProgress>()
        var cursor: SupabaseWatchHistory? = null
        do {
            val page = pullWatchHistory(userId, false, true, null, cursor?.updatedAt, cursor?.id, false)
            page.rows.mapTo(remote) { (it as SupabaseWatchHistory).toWatchProgress() }
            cursor = page.rows.lastOrNull() as SupabaseWatchHistory?
        } while (!page.isComplete)
        return app.watchProgressRepository.recordSync(remote, System.currentTimeMillis()).size
    }

    /** The watch history sync of the realtime debounce and the heartbeat worker. */
    suspend fun refreshSettings(): Result<Int> =
        try {
            Result.success(pullWatchProgress())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    private fun SupabaseWatchHistory.toWatchProgress(): WatchProgress {
        val updated = OffsetDateTime.parse(updatedAt).toInstant().toEpochMilli()
        val synced = syncedAt?.let { OffsetDateTime.parse(it).toInstant().toEpochMilli() }
        return WatchProgress(
            credentialId, streamId, streamType, positionMs, durationMs, isCompleted, title, thumbnailUrl,
            null, tmdbId, seriesId, seasonNum, episodeNum, nextEpisodeStreamId, synced, updated,
        )
    }

    /**
     * One page of the user's `watch_history` rows in keyset order on `updated_at` (or `synced_at`
     * with [useSyncedAt]) and `id`: rows after [lowerBound], past the cursor ([cursorTime],
     * [cursorId]) of the page before. [aliveOnly] leaves out deleted rows, [includeTombstoneColumn]
     * reads `deleted_at`. The page is complete when it is shorter than the page size.
     */
    suspend fun pullWatchHistory(
        userId: String,
        includeTombstoneColumn: Boolean,
        aliveOnly: Boolean,
        lowerBound: String?,
        cursorTime: String?,
        cursorId: String?,
        useSyncedAt: Boolean,
    ): WatchHistoryPullResult {
        val timeColumn = if (useSyncedAt) "synced_at" else "updated_at"
        val columns = if (includeTombstoneColumn) WATCH_HISTORY_COLUMNS + ",deleted_at" else WATCH_HISTORY_COLUMNS
        val page = app.supabaseClient.from("watch_history").select(Columns.raw(columns)) {
            filter {
                eq("user_id", userId)
                if (aliveOnly) exact("deleted_at", null)
                if (lowerBound != null) gt(timeColumn, lowerBound)
                if (cursorTime != null && cursorId != null) {
                    or {
                        gt(timeColumn, cursorTime)
                        and {
                            eq(timeColumn, cursorTime)
                            gt("id", cursorId)
                        }
                    }
                }
            }
            order(timeColumn, Order.ASCENDING)
            order("id", Order.ASCENDING)
            limit(WATCH_HISTORY_PAGE_SIZE)
        }
        @Suppress("UNCHECKED_CAST")
        val serializer = WatchHistorySerializer.INSTANCE as KSerializer<SupabaseWatchHistory>
        val rows = json.decodeFromString(ListSerializer(serializer), page.data)
        return WatchHistoryPullResult(rows, rows.size < WATCH_HISTORY_PAGE_SIZE)
    }

    private suspend fun accessToken(): String? {
        refreshSession(forceRefresh = false)
        return app.supabaseClient.auth.currentSessionOrNull()?.accessToken
    }

    private companion object {
        const val TAG = "SupabaseRemoteSync"
        val REFRESH_MARGIN = 60.seconds
        const val WATCH_HISTORY_PAGE_SIZE = 1000L
        const val WATCH_HISTORY_COLUMNS = "id,user_id,stream_id,stream_type,position_ms,duration_ms,is_completed," +
            "title,thumbnail_url,tmdb_id,series_id,season_num,episode_num,credential_id,next_episode_stream_id," +
            "updated_at,synced_at"
    }
}
