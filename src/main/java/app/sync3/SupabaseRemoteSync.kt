package app.sync3

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.favorites.CategoryEntity
import app.prefs.SafeAreaMode
import app.prefs.SaveAppSettings
import app.prefs.SaveTimestampSetting
import app.prefs.UiScale
import app.subtitles.model.parseButtonMap
import app.prefs.StoreLocalBaseline
import app.ui.AppProvider
import app.watchprogress.PendingDeleteKey
import app.watchprogress.WatchProgress
import app.watchprogress.recordSync
import app.watchprogress.syncItems
import com.dradevex.DradeVexApp
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.withContext
import java.time.Instant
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
import kotlinx.coroutines.NonCancellable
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
    @JvmName("refreshSession")
    @JvmOverloads
    suspend fun refreshSession(forceRefresh: Boolean = false): Result<Unit> = sessionMutex.withLock {
        try {
            val auth = app.supabaseClient.auth
            auth.awaitInitialization()
            val session = auth.currentSessionOrNull()
                ?: return@withLock Result.failure(IllegalStateException("No session"))
            if (forceRefresh || session.expiresAt <= Clock.System.now() + REFRESH_MARGIN) {
                // Not cancelled halfway (a worker the account-scope wipe's cancelAllWork stops): the
                // server has rotated the refresh token by then, and the old one is refused next time.
                withContext(NonCancellable) { auth.refreshCurrentSession() }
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

    /** Adds a playlist source to the account; the answer's id is the source's credential id. */
    @JvmName("createProvider")
    suspend fun createProvider(request: ProviderRequest): Result<RemoteProvider> {
        val token = accessToken() ?: return Result.failure(IllegalStateException("No session"))
        return app.remoteSyncService.createProvider(token, request)
    }

    /** Replaces the account's source [credentialId] (edited fields, or a new sortOrder). */
    @JvmName("updateProvider")
    suspend fun updateProvider(credentialId: String, request: ProviderRequest): Result<RemoteProvider> {
        val token = accessToken() ?: return Result.failure(IllegalStateException("No session"))
        return app.remoteSyncService.updateProvider(token, credentialId, request)
    }

    /** Removes the account's source [credentialId]. */
    @JvmName("deleteProvider")
    suspend fun deleteProvider(credentialId: String): Result<Unit> {
        val token = accessToken() ?: return Result.failure(IllegalStateException("No session"))
        return app.remoteSyncService.deleteProvider(token, credentialId)
    }

    /**
     * Pulls the account's app settings. When the account has "match site settings" on and its
     * cloud licence is active, they replace the local ones; the time of the pull is stored either
     * way. Answers whether the settings were applied.
     */
    @JvmName("syncSettings")
    suspend fun syncSettings(): Result<Boolean> {
        val token = accessToken() ?: return Result.failure(IllegalStateException("No session"))
        val body = app.remoteSyncService.fetchSettings(token).getOrElse { return Result.failure(it) }
        return try {
            @Suppress("UNCHECKED_CAST")
            val settings = json.decodeFromString(SupabaseAppSettingsSerializer.instance as KSerializer<SupabaseAppSettings>, body)
            val apply = settings.matchSiteSettings == true && confirmCloudActive()
            if (apply) applySettings(settings)
            app.imageLoader.dataStore.edit(SaveTimestampSetting(System.currentTimeMillis(), null) as suspend (MutablePreferences) -> Unit)
            Result.success(apply)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SupabaseRemoteSync", "syncSettings failed: ${e.javaClass.simpleName}")
            Result.failure(e)
        }
    }

    /** Whether the account's cloud licence is active now, asked of the server (a failed check: no). */
    suspend fun confirmCloudActive(): Boolean = app.entitlementsRepository.confirmCloudActiveFresh()

    // Each setting the account holds replaces the local one; a setting it lacks stays as it is.
    suspend fun applySettings(s: SupabaseAppSettings) {
        app.imageLoader.dataStore.edit(
            SaveAppSettings(
                s.epgAutoSync, s.epgSyncOnStartup, s.epgBlockCount, s.playerBufferSizeSeconds, s.playerTimeSkipSeconds,
                s.moviesGridColumns, s.seriesGridColumns, s.syncOnStartup, s.syncFrequencyHours, s.hideTvTab, s.hideSeriesTab,
                s.hideMoviesTab, s.showChannelNumbers, s.defaultSubtitleLanguage, s.vodWatchProgressRetentionDays,
                s.seriesWatchProgressRetentionDays, s.moviesHistoryEnabled, s.seriesHistoryEnabled, s.matchSiteSettings,
                s.subtitleFollowSystem, s.subtitleOverrideEmbedded, s.subtitleTextSizeSp, s.subtitleBottomPaddingFraction,
                s.subtitleForegroundColor, s.subtitleForegroundOpacity, s.subtitleBackgroundColor, s.subtitleBackgroundOpacity,
                s.subtitleWindowColor, s.subtitleEdgeColor, s.subtitleEdgeType, s.subtitleFont, s.uiScale?.let { UiScale.fromName(it) },
                s.screenMargins?.let { SafeAreaMode.fromName(it) }, s.hiddenNameParts, s.remoteButtonMap?.let { parseButtonMap(it.toString()) }, null,
            ) as suspend (MutablePreferences) -> Unit,
        )
    }

    /** Runs the favorites sync with the cloud. */
    @JvmName("syncIfDue")
    suspend fun syncIfDue(force: Boolean): Result<Unit> = syncFavorites()

    /** Pushes the favorites deleted here and merges the account's `user_favorites` rows. */
    @JvmName("syncFavorites")
    suspend fun syncFavorites(): Result<Unit> = app.favoritesSyncService.syncFavorites()

    /**
     * Pushes the favorites made (or changed) on this device that the cloud does not have yet;
     * answers how many went up. The favorites sync runs it before it pulls the account's rows.
     */
    suspend fun pushFavoriteInserts(): Int {
        var pushed = 0
        for (favorite in unsyncedFavorites()) {
            if (pushFavoriteInsert(favorite).isSuccess) pushed++
        }
        return pushed
    }

    /**
     * Adds [favorite] to the account's `user_favorites` (one row per user, credential, content and
     * type) and marks it synced here unless it changed meanwhile. Fails without a signed-in user.
     */
    @JvmName("pushFavoriteInsert")
    suspend fun pushFavoriteInsert(favorite: CategoryEntity): Result<Unit> =
        try {
            val userId = app.supabaseClient.auth.currentUserOrNull()?.id
                ?: throw IllegalStateException("No signed-in user")
            val record = buildJsonObject {
                put("user_id", userId)
                put("credential_id", favorite.credentialId)
                put("content_id", favorite.contentId)
                put("content_type", favorite.contentType)
                put("title", favorite.title)
                put("thumbnail_url", favorite.thumbnailUrl)
                put("updated_at", Instant.ofEpochMilli(favorite.updatedAt).toString())
            }
            app.supabaseClient.from("user_favorites").upsert(listOf(record)) {
                onConflict = "user_id,credential_id,content_id,content_type"
            }
            withContext(Dispatchers.IO) {
                app.database.openHelper.writableDatabase.execSQL(
                    "UPDATE favorites SET syncedAt = updatedAt " +
                        "WHERE credentialId = ? AND contentId = ? AND contentType = ? AND updatedAt = ?",
                    arrayOf<Any?>(favorite.credentialId, favorite.contentId, favorite.contentType, favorite.updatedAt),
                )
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "pushFavoriteInsert failed: ${e.message}")
            Result.failure(e)
        }

    /**
     * Deletes the favorite ([contentId], [credentialId], [contentType]) from the account's
     * `user_favorites`, then the local favorite unless it changed after the delete started.
     * Fails without a signed-in user.
     */
    @JvmName("pushFavoriteDelete")
    suspend fun pushFavoriteDelete(contentId: String, credentialId: String, contentType: String): Result<Unit> =
        try {
            val userId = app.supabaseClient.auth.currentUserOrNull()?.id
                ?: throw IllegalStateException("No signed-in user")
            deleteFavoriteAction(contentId, credentialId, contentType)(userId, app.favoritesRepository)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "pushFavoriteDelete failed: ${e.message}")
            Result.failure(e)
        }

    /** The local favorites never pushed, or changed after their last push. */
    private suspend fun unsyncedFavorites(): List<CategoryEntity> = withContext(Dispatchers.IO) {
        val rows = ArrayList<CategoryEntity>()
        app.database.openHelper.readableDatabase.query(
            "SELECT credentialId, contentId, contentType, title, thumbnailUrl, createdAt, syncedAt, updatedAt " +
                "FROM favorites WHERE syncedAt IS NULL OR syncedAt < updatedAt"
        ).use { c ->
            while (c.moveToNext()) {
                rows.add(
                    CategoryEntity(
                        c.getString(0), c.getString(1), c.getString(2), c.getString(3) ?: "",
                        c.getString(4), c.getLong(5), if (c.isNull(6)) null else c.getLong(6), c.getLong(7),
                    )
                )
            }
        }
        rows
    }

    /**
     * Brings the account's watch history into the local watch progress, page by page: every live
     * row, merged by [recordSync] (a local change not pushed yet, or a pending local delete, is not
     * overwritten), and every row deleted in the account (deleted_at), whose synced local copy not
     * changed since goes through [syncItems]. Answers the number of rows written or removed; fails
     * without a signed-in user.
     */
    suspend fun pullWatchProgress(): Int {
        val userId = app.supabaseClient.auth.currentUserOrNull()?.id
            ?: throw IllegalStateException("No signed-in user")
        val remote = ArrayList<WatchProgress>()
        val deleted = ArrayList<WatchProgress>()
        var cursor: SupabaseWatchHistory? = null
        do {
            val page = pullWatchHistory(userId, true, false, null, cursor?.updatedAt, cursor?.id, false)
            for (row in page.rows) (row as SupabaseWatchHistory).let { (if (it.deletedAt == null) remote else deleted).add(it.toWatchProgress()) }
            cursor = page.rows.lastOrNull() as SupabaseWatchHistory?
        } while (!page.isComplete)
        return app.watchProgressRepository.recordSync(remote, System.currentTimeMillis()).size +
            app.watchProgressRepository.syncItems(deleted)
    }

    /** The watch history sync of the realtime debounce and the heartbeat worker. */
    @JvmName("refreshSettings")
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

    /**
     * Pushes the deletes queued here ([pushWatchDeletes]; a failed one fails the push, so the worker
     * retries), then the local watch progress the cloud does not have yet (never pushed, or changed
     * since its last push) to the account's `watch_history`, one upsert per row on (user_id,
     * credential_id, stream_id, stream_type), and marks each pushed row synced unless it changed
     * meanwhile. A row the cloud refuses (4xx) is a permanent failure and keeps its local state; a
     * network or server error is transient, so the worker retries. Fails without a signed-in user.
     * [sendManual] tells a push the user started from one the worker runs; it is logged. The
     * outcome counts the rows pushed and failed; this push skips no row (stale or quarantined: 0).
     */
    @JvmName("syncWatchProgress2")
    suspend fun syncWatchProgress2(sendManual: Boolean): Result<WatchSyncOutcome> =
        try {
            val userId = app.supabaseClient.auth.currentUserOrNull()?.id
                ?: throw IllegalStateException("No signed-in user")
            pushWatchDeletes(userId)
            var tally = WatchPushTally(emptyList<Any?>(), 0, 0, emptyList<Any?>(), emptyList<Any?>())
            for (row in unsyncedWatchProgress()) {
                tally = tally.a(pushWatchProgress(userId, row))
            }
            if (sendManual) Log.i(TAG, "Watch progress pushed: ${tally.pushed.size}, failed: ${tally.failedTransient + tally.failedPermanent}")
            Result.success(WatchSyncOutcome(tally.pushed.size, 0, 0, tally.failedTransient, tally.failedPermanent))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    private suspend fun pushWatchProgress(userId: String, row: WatchProgress): WatchPushTally {
        val record = buildJsonObject {
            put("user_id", userId)
            put("credential_id", row.credentialId)
            put("stream_id", row.streamId)
            put("stream_type", row.streamType)
            put("position_ms", row.positionMs)
            put("duration_ms", row.durationMs)
            put("is_completed", row.isCompleted)
            put("title", row.title)
            put("thumbnail_url", row.thumbnailUrl)
            put("tmdb_id", row.tmdbId)
            put("series_id", row.seriesId)
            put("season_num", row.seasonNum)
            put("episode_num", row.episodeNum)
            put("next_episode_stream_id", row.nextEpisodeStreamId)
            put("updated_at", Instant.ofEpochMilli(row.updatedAt).toString())
            // A row watched again after its delete was pushed is live again (the upsert keeps the
            // columns it doesn't send).
            put("deleted_at", null as String?)
        }
        return try {
            app.supabaseClient.from("watch_history").upsert(listOf(record)) {
                onConflict = "user_id,credential_id,stream_id,stream_type"
            }
            // Opens the realtime echo window, so the change this push causes is not pulled back.
            AppProvider(app, 24).invoke()
            markWatchProgressSynced(row)
            WatchPushTally(listOf(row), 0, 0, emptyList<Any?>(), emptyList<Any?>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: RestException) {
            if (e.statusCode in 400..499) WatchPushTally(emptyList<Any?>(), 0, 1, listOf(row), emptyList<Any?>())
            else WatchPushTally(emptyList<Any?>(), 1, 0, emptyList<Any?>(), emptyList<Any?>())
        } catch (e: Exception) {
            WatchPushTally(emptyList<Any?>(), 1, 0, emptyList<Any?>(), emptyList<Any?>())
        }
    }

    /**
     * Marks the account's rows of the deletes queued here (pending_watch_deletes) deleted (deleted_at,
     * so other devices drop them with their pull), then drops them from the queue.
     */
    private suspend fun pushWatchDeletes(userId: String) {
        val queue = app.watchProgressRepository.pendingWatchDeleteDao
        @Suppress("UNCHECKED_CAST")
        val keys = queue.findPendingWatchDeletes() as List<PendingDeleteKey>
        if (keys.isEmpty()) return
        val now = Instant.now().toString()
        for (key in keys) {
            app.supabaseClient.from("watch_history").update({ set("deleted_at", now); set("updated_at", now) }) {
                filter {
                    eq("user_id", userId)
                    eq("credential_id", key.credentialId)
                    eq("stream_id", key.streamId)
                    // A key queued before stream types were kept (blank) stands for every type,
                    // as the pull reads it.
                    if (key.streamType.isNotBlank()) eq("stream_type", key.streamType)
                }
            }
        }
        queue.delete(keys)
    }

    /** The local watch progress rows never pushed, or changed after their last push. */
    private suspend fun unsyncedWatchProgress(): List<WatchProgress> = withContext(Dispatchers.IO) {
        val rows = ArrayList<WatchProgress>()
        app.database.openHelper.readableDatabase.query(
            "SELECT credentialId, streamId, streamType, positionMs, durationMs, isCompleted, title, thumbnailUrl, " +
                "backdropPath, tmdbId, seriesId, seasonNum, episodeNum, nextEpisodeStreamId, syncedAt, updatedAt " +
                "FROM watch_progress WHERE syncedAt IS NULL OR syncedAt < updatedAt"
        ).use { c ->
            fun int(i: Int): Int? = if (c.isNull(i)) null else c.getInt(i)
            while (c.moveToNext()) {
                rows.add(
                    WatchProgress(
                        c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getLong(4), c.getInt(5) != 0,
                        c.getString(6), c.getString(7), c.getString(8), int(9), c.getString(10), int(11), int(12),
                        c.getString(13), if (c.isNull(14)) null else c.getLong(14), c.getLong(15),
                    )
                )
            }
        }
        rows
    }

    /** Marks [row] synced at its updatedAt, unless the row changed after it was read. */
    private suspend fun markWatchProgressSynced(row: WatchProgress) = withContext(Dispatchers.IO) {
        app.database.openHelper.writableDatabase.execSQL(
            "UPDATE watch_progress SET syncedAt = updatedAt " +
                "WHERE credentialId = ? AND streamId = ? AND streamType = ? AND updatedAt = ?",
            arrayOf<Any?>(row.credentialId, row.streamId, row.streamType, row.updatedAt),
        )
    }

    /**
     * Stores the local watch history baseline: how many watch progress rows this device holds and
     * the newest updatedAt among them (null without rows). The settings' cleanup after a site sync
     * runs it once the old progress was pruned.
     */
    suspend fun refreshWatchHistoryLocalBaseline() {
        val (count, newest) = withContext(Dispatchers.IO) {
            app.database.openHelper.readableDatabase.query("SELECT COUNT(*), MAX(updatedAt) FROM watch_progress").use { c ->
                c.moveToFirst()
                c.getInt(0) to (if (c.isNull(1)) null else c.getLong(1))
            }
        }
        @Suppress("UNCHECKED_CAST")
        app.imageLoader.dataStore.edit(StoreLocalBaseline(count, newest, null) as suspend (MutablePreferences) -> Unit)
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
