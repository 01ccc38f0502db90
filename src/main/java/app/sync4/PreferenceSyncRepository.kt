package app.sync4

import android.util.Log
import androidx.room.withTransaction
import app.cache.dao.CachedProvider
import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.CategoryPrefUpdate
import app.cache.dao.LocalCategoryPreference
import app.cache.dao.LocalStreamPreference
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.StreamPreferenceDao
import app.player.CatalogHelpers
import app.prefs.UserPrefsRepo
import app.sync3.RealtimePreferencesSync
import app.sync3.UserPreferencesRepository
import app.ui.util.DateUtils
import com.dradevex.data.cache.PlaylistCacheDatabase
import epg.EpgSync
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PreferenceSyncRepository(
    private val remoteSource: UserPreferencesRepository,
    private val localStore: CategoryPreferenceDao,
    internal val categoryStore: StreamPreferenceDao,
    private val streamDao: PlaylistCacheRepository,
    private val categoryDao: PlaylistCacheRepository,
    private val cacheDatabase: PlaylistCacheDatabase,
    private val api: UserPrefsRepo?,
) {

    /**
     * Read and written from coroutines that may run on different threads, so the field is volatile
     * rather than lock-guarded.
     */
    @Volatile
    private var realtimeSync: RealtimePreferencesSync? = null

    companion object {
        val epgSync = EpgSync()
        val streamTypes = listOf("live", "movie", "series")
        val categoryTypes = listOf("tv", "movies", "series")
    }

    /**
     * Wiring is allowed only once while a non-null sync is set. Passing null leaves the field
     * null, so a later call can still wire one.
     */
    fun wireRealtimeSync(sync: RealtimePreferencesSync?) {
        check(realtimeSync == null) { "realtimeSync already wired" }
        realtimeSync = sync
    }

    /**
     * Pending local edits are pushed first, so the fetch that follows already contains them and
     * pruning cannot drop them.
     */
    suspend fun syncCategoryPrefs(username: String): Boolean {
        flushPendingCategoryPushes(username)

        val categoryRows = coroutineScope {
            streamTypes.map { type -> async { type to fetchCategoryPrefs(username, type) } }
                .awaitAll()
                .toMap()
        }
        // Rows from all three types are flattened into one batch so they are saved in a single
        // locked call.
        val cloudRowsFetched = categoryRows.values.flatMap { (_, serverRows) -> serverRows }
        val changedTypes = collectEnabledKeys(username, categoryRows)

        if (cloudRowsFetched.isNotEmpty()) {
            withUserLock(username) { categoryDao.saveCategoryPreferences(cloudRowsFetched) }
        }
        // Each changed category type is invalidated, then reloaded on the cloud side
        for (categoryType in changedTypes) {
            api?.resetCategoryCursor(username, categoryType)
            api?.requestCategoryRefresh(username, categoryType)
        }
        // Only types whose fetch succeeded are pruned. A failed fetch leaves that type's local
        // rows untouched.
        for ((rawType, entry) in categoryRows) {
            val (enabledForSeek, serverRows) = entry
            if (!enabledForSeek) continue
            val categoryType = EpgSync.toRemoteContentType(rawType)
            val categoryIds = serverRows.map { it.categoryId }
            withUserLock(username) {
                categoryDao.deleteCategoryPreferencesExcept(username, categoryType, categoryIds)
            }
        }
        // Returns true when at least one cloud row was fetched for any type.
        return cloudRowsFetched.isNotEmpty()
    }

    suspend fun refreshStreamPrefs(username: String): Pair<Boolean, Boolean> {
        val results = coroutineScope {
            streamTypes.map { type -> async { fetchStreamPrefs(username, type) } }.awaitAll()
        }
        // The first value is true if any type reached the server. The second is true if any type's
        // replace removed rows.
        return results.any { it.reachable } to results.any { it.rowsDeleted }
    }

    suspend fun collectEnabledKeys(
        username: String,
        data: Map<String, Pair<Boolean, List<CategoryPrefUpdate>>>,
    ): Set<String> {
        // A LinkedHashSet keeps the map's insertion order, which follows streamTypes, so
        // invalidation runs in a stable order.
        val changedTypes = LinkedHashSet<String>()
        for ((rawType, entry) in data) {
            val (fetched, serverRows) = entry
            // Failed or empty fetches are skipped and never mark a type as changed.
            if (!fetched || serverRows.isEmpty()) continue
            val categoryType = EpgSync.toRemoteContentType(rawType)
            if (streamDao.mirrorCategoryPreferences(username, categoryType, serverRows)) {
                changedTypes.add(categoryType)
            }
        }
        return changedTypes
    }

    suspend fun fetchCategoryPrefs(
        username: String,
        type: String,
    ): Pair<Boolean, List<CategoryPrefUpdate>> {
        val result = remoteSource.fetchCategoryPreferences(username, type)
        if (result.isFailure) {
            Log.w(
                "PreferenceSyncRepository",
                "Failed to fetch category prefs ($type) for …${username.takeLast(4)} — using local cache",
                result.exceptionOrNull(),
            )
            // A false flag tells callers not to treat the empty list as authoritative.
            return false to emptyList()
        }
        val serverRows = result.getOrDefault(emptyList())
        if (serverRows.isEmpty()) {
            Log.w(
                "PreferenceSyncRepository",
                "Category prefs ($type) for …${username.takeLast(4)}: " +
                    "fetch returned no rows - non-authoritative, keeping local mirror",
            )
            return true to emptyList()
        }
        val resolution = cacheDatabase.withTransaction {
            categoryDao.replaceCategoryPreferences(username, type, serverRows)
        }
        return true to resolution.rows
    }

    suspend fun fetchStreamPrefs(username: String, contentType: String): RowCounts {
        val localPrefs = cacheDatabase.withTransaction {
            categoryStore.getStreamPreferences(username, contentType)
        }
        // Long.MAX_VALUE marks a local change that has not been pushed yet
        val pending = localPrefs.filterTo(ArrayList<LocalStreamPreference>()) { it.updatedAt == Long.MAX_VALUE }
        // Pending rows are pushed before the fetch, and the pushed ids go to the replace step so
        // it can tell which local rows reached the server.
        val pushedStreamIds = flushPendingStreamPushes(username, contentType, pending)
        val result = remoteSource.fetchStreamPreferences(username, contentType)
        if (result.isFailure) {
            Log.w(
                "PreferenceSyncRepository",
                "Failed to fetch stream prefs ($contentType) for …${username.takeLast(4)} — using local cache",
            )
            return RowCounts(reachable = false, rowsDeleted = false)
        }
        val serverRows = result.getOrDefault(emptyList())
        if (serverRows.isEmpty()) {
            Log.w(
                "PreferenceSyncRepository",
                "Stream prefs ($contentType) for …${username.takeLast(4)}: fetch returned no rows — non-authoritative, keeping local stream prefs",
            )
            // An empty server list reports unreachable, unlike category prefs, so callers never
            // act on it as a full snapshot.
            return RowCounts(reachable = false, rowsDeleted = false)
        }
        // The timestamp is taken after the fetch and shared by every row resolved in this pass.
        val syncStartTime = System.currentTimeMillis()
        val deviceId = remoteSource.session.currentDeviceId(username)
        val (resolvedEntries, counts) = EpgSync.toStreamPreferences(serverRows, syncStartTime, deviceId)
        EpgSync.logSkippedStreamPrefs("PreferenceSyncRepository", username, contentType, counts)
        val prefsToSave = epgSync.filterPrefsToCachedContent(cacheDatabase, username, contentType, resolvedEntries)
        if (prefsToSave.isEmpty()) {
            val username2 = username.takeLast(4)
            // For example, 3 credential mismatches plus 2 non-numeric ids logs "all 5 row(s) skipped".
            val attempted = counts.credentialMismatch + counts.nonNumeric
            Log.w(
                "PreferenceSyncRepository",
                "Stream prefs ($contentType) for …$username2: all $attempted row(s) skipped — non-authoritative, keeping local stream prefs",
            )
            return RowCounts(reachable = false, rowsDeleted = false)
        }
        // This is a var because it is assigned inside the lock lambda.
        var rowsDeleted = false
        withUserLock(username) {
            rowsDeleted = streamDao.replaceStreamPreferences(
                username,
                contentType,
                prefsToSave,
                pending,
                pushedStreamIds,
                localPrefs,
            )
        }
        return RowCounts(reachable = true, rowsDeleted = rowsDeleted)
    }

    suspend fun upsertCategoryPref(
        username: String, categoryId: String, type: String,
        is_hidden: Boolean, parent_id: String?,
        sort_order: Int, device_id: String,
    ): Result<Unit> {
        // The "default" device id is sent as null.
        val effectiveDeviceId = device_id.takeIf { it != "default" }
        val result = remoteSource.upsertCategoryPreference(
            username, categoryId, type, is_hidden, parent_id, sort_order, effectiveDeviceId,
        )
        if (result.isSuccess) {
            realtimeSync?.extendEchoWindow()
            // The local row takes the server's timestamp, or 0 when the result carries none.
            val updatedAtMs = result.getOrNull() ?: 0L
            cacheDatabase.withTransaction {
                cacheDatabase.upsertCategoryPreference(username, categoryId, type, is_hidden, updatedAtMs)
            }
        }
        if (result.isFailure) {
            return Result.failure(
                result.exceptionOrNull() ?: IllegalStateException("Category preference upsert failed"),
            )
        }
        return Result.success(Unit)
    }

    suspend fun pushLiveCategory(
        username: String,
        categoryId: String,
        device_id: String,
    ): Result<Unit> = remoteSource.pushCategory(username, categoryId, "live", device_id).also { result ->
        if (result.isSuccess) realtimeSync?.extendEchoWindow()
    }

    suspend fun pushStreamPrefs(
        username: String,
        type: String,
        streamIds: List<String>,
        isHidden: Boolean,
    ): Result<Unit> {
        // A remote failure returns before the local cache is touched, so local and remote stay
        // aligned.
        val result = remoteSource.upsertStreamPreferences(username, type, streamIds, isHidden)
        if (result.isFailure) return result
        realtimeSync?.extendEchoWindow()
        // Ids that do not parse as Int are still pushed remotely but get no local cache row. Each
        // id is written in its own transaction.
        for (streamId in streamIds.mapNotNull { it.toIntOrNull() }) {
            cacheDatabase.withTransaction {
                cacheDatabase.upsertStreamPreference(username, streamId, type, isHidden)
            }
        }
        return result
    }

    suspend fun refreshAllCategories(username: String): Int {
        val rows = ArrayList<CategoryPrefUpdate>()
        for (t in categoryTypes) {
            rows += localStore.getPreferences(username, t).map { pref ->
                CategoryPrefUpdate(
                    pref.sort_order,
                    if (DateUtils.isLiveWatch(pref)) 0L else pref.updatedAt,
                    CatalogHelpers.categoryKey(pref.username, pref.categoryId),
                    EpgSync.toRemoteContentType(pref.type),
                    pref.parent_id,
                    username,
                    pref.device_id,
                    pref.is_hidden,
                )
            }
        }
        if (rows.isEmpty()) return 0
        withUserLock(username) { categoryDao.saveCategoryPreferences(rows) }
        return rows.size
    }

    suspend fun clearUserPreferences(username: String) {
        withUserLock(username) { categoryDao.clearPreferences(username) }
    }

    suspend fun refreshCategoryType(username: String, categoryType: String): Boolean {
        return try {
            val contentType = EpgSync.toStreamType(categoryType)
            fetchStreamPrefs(username, contentType).reachable
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(
                "PreferenceSyncRepository",
                "refreshStreamPreferencesForCategoryType failed for …${username.takeLast(4)}/$categoryType: ${e.javaClass.simpleName}",
            )
            false
        }
    }

    suspend fun flushPendingCategoryPushes(username: String) {
        // A failed push is logged and skipped, so the remaining rows are still attempted.
        categoryTypes.flatMap { localStore.getPreferences(username, it) }
            .filter { DateUtils.isLiveWatch(it) }
            .forEach { vis: LocalCategoryPreference ->
                upsertCategoryPref(
                    username = vis.username,
                    categoryId = vis.categoryId,
                    type = vis.type,
                    is_hidden = vis.is_hidden,
                    parent_id = vis.parent_id,
                    sort_order = vis.sort_order,
                    device_id = vis.device_id,
                ).exceptionOrNull()?.let { err ->
                    Log.w(
                        "PreferenceSyncRepository",
                        "Pending category push failed for …${vis.username.takeLast(4)}/" +
                            "${vis.type}/${vis.categoryId}: ${err.message}",
                    )
                }
            }
    }

    suspend fun flushPendingStreamPushes(
        username: String,
        type: String,
        pending: ArrayList<LocalStreamPreference>,
    ): Set<Int> {
        if (pending.isEmpty()) return emptySet()
        // Only ids whose push succeeded are collected. Failed ones stay pending for a later pass.
        val pushedFileIds = mutableSetOf<Int>()
        for (pref in pending) {
            val streamIds = listOf(pref.streamId.toString())
            pushStreamPrefs(username, type, streamIds, pref.isHidden)
                .fold(
                    onSuccess = { pushedFileIds.add(pref.streamId) },
                    onFailure = { err ->
                        Log.w(
                            "PreferenceSyncRepository",
                            "Pending stream pref push failed for …${username.takeLast(4)}/" +
                                "$type/${pref.streamId}: ${err.message}",
                        )
                    },
                )
        }
        return pushedFileIds
    }

    suspend fun removeStaleStreams(cachedStreams: List<CachedProvider>) {
        coroutineScope { streamDao.saveProviders(cachedStreams) }
        // Providers are saved before stale ones are removed. An empty list skips the removal.
        val ids = cachedStreams.map { it.id }
        if (ids.isEmpty()) return
        coroutineScope { streamDao.removeStaleRemoteStreams(ids) }
    }

    suspend fun readCacheFlag(username: String): Boolean =
        coroutineScope { cacheDatabase.readEpgImportCachedFlag(username) }.cached

    // Runs the block under the user's lock, or directly when no lock result is returned
    suspend fun <T> withUserLock(username: String, block: suspend () -> T): T =
        categoryDao.withCredentialLock(username, block) ?: block()
}
