/*
 * Keeps one user's category and stream visibility preferences in step between a remote preferences
 * source and the local Room cache. Each sync pass pushes pending local edits first, then fetches
 * the cloud rows for a type. A failed or empty fetch counts as non-authoritative and leaves local
 * rows alone; otherwise the rows are written inside Room transactions and, where `withUserLock` is
 * used, under that user's lock. The three push paths (`upsertCategoryPref`, `pushLiveCategory`,
 * `pushStreamPrefs`) extend the echo window of the wired realtime sync after a successful push.
 */
package app.sync4

import android.util.Log
import androidx.room.withTransaction
import app.cache.dao.CachedProvider
import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.CategoryPrefUpdate
import app.cache.dao.CategoryUpdateBlock
import app.cache.dao.LocalCategoryPreference
import app.cache.dao.LocalStreamPreference
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.StreamPreferenceDao
import app.cache.dao.getPreference
import app.cache.dao.upsertAll
import app.prefs.UserPrefsRepo
import app.sync3.RealtimePreferencesSync
import app.sync3.UserPreferencesRepository
import app.util.buildCompositeKey
import com.dradevex.data.cache.PlaylistCacheDatabase
import epg.EpgSync
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Both `streamDao` and `categoryDao` are `PlaylistCacheRepository`. `categoryDao` serves only as
 * the per-credential lock. When `api` is null, the cursor reset, the refresh request and the
 * legacy credential lookup are all skipped.
 */
class PreferenceSyncRepository(
    private val remoteSource: UserPreferencesRepository,
    internal val localStore: CategoryPreferenceDao,
    internal val categoryStore: StreamPreferenceDao,
    internal val streamDao: PlaylistCacheRepository,
    private val categoryDao: PlaylistCacheRepository,
    private val cacheDatabase: PlaylistCacheDatabase,
    private val api: UserPrefsRepo?,
) {

    @Volatile
    private var realtimeSync: RealtimePreferencesSync? = null

    companion object {
        val epgSync = EpgSync()
        val streamTypes = listOf("live", "movie", "series")
        /**
         * These are the local category types that `refreshAllCategories` and
         * `flushPendingCategoryPushes` query one by one. `EpgSync.toRemoteContentType` converts a
         * local type before it goes to the cloud.
         */
        val categoryTypes = listOf("tv", "movies", "series")
    }

    fun wireRealtimeSync(sync: RealtimePreferencesSync?) {
        // The guard only rejects replacing a non-null sync. For example, wiring null and then a
        // sync succeeds, but wiring a sync and then another throws IllegalStateException.
        check(realtimeSync == null) { "realtimeSync already wired" }
        realtimeSync = sync
    }

    suspend fun syncCategoryPrefs(username: String): Boolean {
        // Unpushed local edits go out before the fetch, so the cloud rows fetched next already
        // reflect them where the push succeeded.
        flushPendingCategoryPushes(username)

        @Suppress("UNCHECKED_CAST")
        val categoryRows = allCategoriesFetch(this, username) as Map<String, Pair<Boolean, List<CategoryPrefUpdate>>>
        // A type whose fetch failed or came back empty adds nothing here.
        val cloudRowsFetched = categoryRows.values.flatMap { (_, serverRows) -> serverRows }
        // This is worked out before the cloud rows are written, so the matching check sees the
        // cache as it was before this pass.
        val changedTypes = collectEnabledKeys(username, categoryRows)

        if (cloudRowsFetched.isNotEmpty()) {
            // The rows of every type are written in a single transaction under the user's lock.
            withUserLock(username) { saveCategoryUpdates(cloudRowsFetched) }
        }
        // Each changed category type is invalidated, then reloaded on the cloud side
        for (categoryType in changedTypes) {
            // The reset comes before the refresh request for each type. Both calls are skipped
            // when `api` is null.
            api?.resetCategoryCursor(username, categoryType)
            api?.requestCategoryRefresh(username, categoryType)
        }
        // Only types whose fetch succeeded are pruned: their hidden categories that the cloud no
        // longer lists are shown again. A failed fetch leaves that type's rows untouched.
        for ((rawType, entry) in categoryRows) {
            val (enabledForSeek, serverRows) = entry
            // The first value of the pair is the fetch-success flag. A successful fetch with no
            // rows still runs the job below, with an empty id list.
            if (!enabledForSeek) continue
            val categoryType = EpgSync.toRemoteContentType(rawType)
            val categoryIds = serverRows.map { it.categoryId }
            withUserLock(username) {
                PreferenceSyncJob(username, categoryType, ArrayList(categoryIds), this@PreferenceSyncRepository)()
            }
        }
        // Returns true only when at least one type returned rows. A pass where every fetch failed
        // or came back empty returns false.
        return cloudRowsFetched.isNotEmpty()
    }

    suspend fun refreshStreamPrefs(username: String): Pair<Boolean, Boolean> {
        @Suppress("UNCHECKED_CAST")
        val results = coroutineScope { syncAllCategories(this@PreferenceSyncRepository, username) } as List<RowCounts>
        // The flags are OR-ed across types. For example, live reachable with no deletions plus
        // movie unreachable gives (true, false).
        return results.any { it.reachable } to results.any { it.rowsDeleted }
    }

    suspend fun collectEnabledKeys(
        username: String,
        data: Map<String, Pair<Boolean, List<CategoryPrefUpdate>>>,
    ): Set<String> {
        // The LinkedHashSet keeps the order in which types were first seen. It also collapses raw
        // types that convert to the same remote type into one entry.
        val changedTypes = LinkedHashSet<String>()
        for ((rawType, entry) in data) {
            val (fetched, serverRows) = entry
            // Types that failed to fetch or returned no rows are never marked as changed.
            if (!fetched || serverRows.isEmpty()) continue
            val categoryType = EpgSync.toRemoteContentType(rawType)
            if (streamDao.hasMatchingCategories(username, categoryType, serverRows)) {
                changedTypes.add(categoryType)
            }
        }
        return changedTypes
    }

    /**
     * There are three outcomes: (false, empty) when the fetch fails, (true, empty) when it returns
     * no rows, and (true, merged updates) otherwise.
     */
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
        // The cloud rows are merged with the local ones (a newer or unpushed local edit wins) and
        // the merged rows replace this type's local rows in one transaction.
        val resolution = cacheDatabase.withTransaction {
            // The merge step runs inside the transaction, so the merge and the replacement of this
            // type's rows commit or roll back together.
            LoadCatalogStep(this@PreferenceSyncRepository, username, type, serverRows)()
        }
        @Suppress("UNCHECKED_CAST")
        return true to (resolution.updates as List<CategoryPrefUpdate>)
    }

    /**
     * Reads the local rows, pushes the pending ones, fetches, filters, and then replaces the local
     * rows under the user's lock. Every early return reports reachable=false, so an empty or fully
     * skipped response counts the same as a network failure.
     */
    suspend fun fetchStreamPrefs(username: String, contentType: String): RowCounts {
        @Suppress("UNCHECKED_CAST")
        val localPrefs = cacheDatabase.withTransaction {
            FetchStreamStep(this@PreferenceSyncRepository, username, contentType)()
        } as List<LocalStreamPreference>
        // Long.MAX_VALUE marks a local change that has not been pushed yet
        val pending = localPrefs.filterTo(ArrayList<LocalStreamPreference>()) { it.lastSynced == Long.MAX_VALUE }
        // Pending pushes happen even if the fetch below then fails. The returned ids are the
        // streams whose push succeeded.
        val pushedStreamIds = flushPendingStreamPushes(username, contentType, pending)
        val result = remoteSource.fetchStreamPreferences(username, contentType)
        if (result.isFailure) {
            Log.w(
                "PreferenceSyncRepository",
                "Failed to fetch stream prefs ($contentType) for …${username.takeLast(4)} — using local cache",
            )
            // Local rows, including any still-pending edits, stay unchanged.
            return RowCounts(reachable = false, rowsDeleted = false)
        }
        val serverRows = result.getOrDefault(emptyList())
        if (serverRows.isEmpty()) {
            Log.w(
                "PreferenceSyncRepository",
                "Stream prefs ($contentType) for …${username.takeLast(4)}: fetch returned no rows — non-authoritative, keeping local stream prefs",
            )
            return RowCounts(reachable = false, rowsDeleted = false)
        }
        // Taken once, so every row converted in this pass gets the same time.
        val syncStartTime = System.currentTimeMillis()
        // Rows keyed by the credential of the former single-provider login are still accepted.
        val legacyCredentialId = api?.activeCredentialId?.first()
        val (resolvedEntries, counts) = EpgSync.toStreamPreferences(serverRows, syncStartTime, legacyCredentialId)
        EpgSync.logSkippedStreamPrefs("PreferenceSyncRepository", username, contentType, counts)
        // Cloud rows are kept only for content present in the local cache for this user and type.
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
        var rowsDeleted = false
        // The result is written from inside the lock block because `withUserLock` here returns
        // only the block's value.
        withUserLock(username) {
            rowsDeleted = replaceStreamPrefs(
                username,
                contentType,
                prefsToSave,
                pending,
                pushedStreamIds,
                localPrefs,
            )
        }
        // `rowsDeleted` is true only when a local stream row did not survive the replacement.
        return RowCounts(reachable = true, rowsDeleted = rowsDeleted)
    }

    @JvmName("upsertCategoryPref")
    suspend fun upsertCategoryPref(
        username: String, categoryId: String, type: String,
        visible: Boolean, customName: String?,
        sortOrder: Int, contentSortMode: String,
    ): Result<Unit> {
        val result = remoteSource.upsertCategoryPreference(
            username, categoryId, type, visible, customName, sortOrder, contentSortMode,
        )
        // The local row is written only after the cloud accepted the upsert. On failure the local
        // row is left as it was, so a pending edit stays pending.
        if (result.isSuccess) {
            realtimeSync?.extendEchoWindow()
            // A success without a timestamp is stored as 0.
            val updatedAtMs = result.getOrNull() ?: 0L
            cacheDatabase.withTransaction {
                CachePlaylistTransaction(cacheDatabase, username, categoryId, type, visible, updatedAtMs)()
            }
        }
        if (result.isFailure) {
            // The fallback exception only covers a failure that carries no exception.
            return Result.failure(
                result.exceptionOrNull() ?: IllegalStateException("Category preference upsert failed"),
            )
        }
        return Result.success(Unit)
    }

    /**
     * Pushes one category's visibility and position, with its own sort mode, from the settings
     * screen. A refusal by the account (such as its visible-category limit) comes back as the
     * failure. The provider's category name is not part of the cloud row.
     */
    suspend fun pushCategoryVisibility(
        username: String,
        categoryId: String,
        type: String,
        visible: Boolean,
        categoryName: String?,
        groupName: String?,
        sortOrder: Int,
        contentSortMode: String,
    ): Result<Unit> = upsertCategoryPref(username, categoryId, type, visible, groupName, sortOrder, contentSortMode)

    /** Pushes the custom name of one live stream; a null name clears it. */
    @JvmName("pushLiveCategory")
    suspend fun pushLiveCategory(
        username: String,
        streamId: String,
        customName: String?,
    ): Result<Unit> = remoteSource.upsertStreamName(username, "live", streamId, customName).also { result ->
        if (result.isSuccess) realtimeSync?.extendEchoWindow()
    }

    /**
     * The push is remote first. Local rows are written only when the remote push succeeds.
     */
    @JvmName("pushStreamPrefs")
    suspend fun pushStreamPrefs(
        username: String,
        type: String,
        streamIds: List<String>,
        isVisible: Boolean,
    ): Result<Unit> {
        val result = remoteSource.upsertStreamPreferences(username, type, streamIds, isVisible)
        if (result.isFailure) return result
        realtimeSync?.extendEchoWindow()
        val pushedAt = System.currentTimeMillis()
        // Ids that do not parse as integers are pushed to the cloud but not cached. For example,
        // ["12", "abc"] writes only stream 12 locally.
        for (streamId in streamIds.mapNotNull { it.toIntOrNull() }) {
            // Each stream gets its own transaction, so a failure partway leaves the earlier
            // streams written.
            cacheDatabase.withTransaction {
                val existing = categoryStore.getPreference(username, streamId, type)
                val row = if (existing != null) {
                    // An existing row keeps its other fields. Only visibility and the push time,
                    // plus the 0 argument, are changed.
                    LocalStreamPreference.copyWith(existing, isVisible, pushedAt, 0)
                } else {
                    LocalStreamPreference(username, streamId, type, null, null, isVisible, true, null, null, null, null, pushedAt)
                }
                categoryStore.upsertAll(listOf(row))
            }
        }
        return result
    }

    /**
     * Rebuilds category updates from the local rows of every type and applies them back onto the
     * cache. Returns how many rows were applied, or 0 without touching the cache.
     */
    suspend fun refreshAllCategories(username: String): Int {
        val rows = ArrayList<CategoryPrefUpdate>()
        for (t in categoryTypes) {
            rows += localStore.queryCategoryPreferences(username, t).map { pref ->
                CategoryPrefUpdate(
                    pref.sortOrder,
                    if (EpgSync.hasNoTimestamp(pref)) 0L else pref.lastSynced,
                    buildCompositeKey(username, pref.xtreamId),
                    EpgSync.toRemoteContentType(pref.categoryType),
                    pref.customName,
                    username,
                    pref.contentSortMode,
                    pref.isVisible,
                )
            }
        }
        if (rows.isEmpty()) return 0
        withUserLock(username) { saveCategoryUpdates(rows) }
        return rows.size
    }

    suspend fun refreshCategoryType(username: String, categoryType: String): Boolean {
        return try {
            // The category type is converted to its stream type before the fetch.
            val contentType = EpgSync.toStreamType(categoryType)
            fetchStreamPrefs(username, contentType).reachable
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as an unreachable type.
            throw e
        } catch (e: Exception) {
            Log.w(
                "PreferenceSyncRepository",
                "refreshStreamPreferencesForCategoryType failed for …${username.takeLast(4)}/$categoryType: ${e.javaClass.simpleName}",
            )
            // Any other exception is logged by class name only and reported as unreachable.
            false
        }
    }

    /**
     * Only rows without a timestamp are pushed. A failed push is logged, and the row stays
     * unstamped, so the next pass retries it.
     */
    suspend fun flushPendingCategoryPushes(username: String) {
        categoryTypes.flatMap { localStore.queryCategoryPreferences(username, it) }
            .filter { EpgSync.hasNoTimestamp(it) }
            .forEach { vis: LocalCategoryPreference ->
                upsertCategoryPref(
                    username = vis.credentialId,
                    categoryId = vis.xtreamId,
                    type = vis.categoryType,
                    visible = vis.isVisible,
                    customName = vis.customName,
                    sortOrder = vis.sortOrder,
                    contentSortMode = vis.contentSortMode,
                ).exceptionOrNull()?.let { err ->
                    Log.w(
                        "PreferenceSyncRepository",
                        "Pending category push failed for …${vis.credentialId.takeLast(4)}/" +
                            "${vis.categoryType}/${vis.xtreamId}: ${err.message}",
                    )
                }
            }
    }

    suspend fun flushPendingStreamPushes(
        username: String,
        type: String,
        pending: ArrayList<LocalStreamPreference>,
    ): Set<Int> {
        // Returns early so that nothing is pushed when there is nothing pending.
        if (pending.isEmpty()) return emptySet()
        val pushedFileIds = mutableSetOf<Int>()
        for (pref in pending) {
            // Each stream is pushed on its own, so one failure does not block the others.
            val streamIds = listOf(pref.streamId.toString())
            pushStreamPrefs(username, type, streamIds, pref.isVisible)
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
        // Streams missing from this set stay pending and win over the cloud row in
        // `replaceStreamPrefs`.
        return pushedFileIds
    }

    /**
     * Syncs the category prefs of each of [cachedStreams], then drops the local category and stream
     * prefs of credentials that are no longer among them.
     */
    suspend fun removeStaleStreams(cachedStreams: List<CachedProvider>) {
        // This runs before the empty-list check below, so it also runs when `cachedStreams` is
        // empty.
        syncAllPreferencesJob(this, cachedStreams)
        // An empty list skips the removal, which would otherwise drop every credential's rows.
        val ids = cachedStreams.mapTo(ArrayList<Any?>()) { it.credentialId }
        if (ids.isEmpty()) return
        // The category and the stream prefs are pruned side by side.
        coroutineScope { syncAll(this@PreferenceSyncRepository, ids) }
    }

    /** Writes the cloud's category prefs onto the cached categories (visibility, name, order, sort mode). */
    private suspend fun saveCategoryUpdates(rows: List<CategoryPrefUpdate>) {
        cacheDatabase.withTransaction {
            // All rows are applied inside the caller's single transaction.
            CategoryUpdateBlock(cacheDatabase.cacheDatabase(), rows, 0).invoke(null)
        }
    }

    /**
     * Replaces the local stream prefs of one type with the cloud's rows. A local edit whose push
     * failed in this pass stays pending and wins over the cloud row of the same stream. Returns
     * true when a local row was dropped.
     */
    private suspend fun replaceStreamPrefs(
        username: String,
        contentType: String,
        cloudPrefs: List<LocalStreamPreference>,
        pending: List<LocalStreamPreference>,
        pushedStreamIds: Set<Int>,
        localPrefs: List<LocalStreamPreference>,
    ): Boolean {
        // Worked example: pending {5, 7}, pushed {5}, cloud {5, 9}. Then stillPending is {7}, the
        // rows are cloud 5, cloud 9 and local 7, and keptIds is {5, 7, 9}. A local row 3 would
        // make the result true.
        val stillPending = pending.filter { it.streamId !in pushedStreamIds }
        val pendingIds = stillPending.mapTo(HashSet()) { it.streamId }
        val rows = cloudPrefs.filter { it.streamId !in pendingIds } + stillPending
        val keptIds = rows.mapTo(HashSet()) { it.streamId }
        cacheDatabase.withTransaction {
            // The statement is bound to this user and type and runs before `upsertAll` in the same
            // transaction, so the two commit together.
            val statement = categoryStore.updateAdapter.acquire()
            try {
                statement.bindString(1, username)
                statement.bindString(2, contentType)
                statement.executeUpdateDelete()
            } finally {
                // Released in finally, so the statement is returned even when execution throws.
                categoryStore.updateAdapter.release(statement)
            }
            categoryStore.upsertAll(rows)
        }
        // Runs after the transaction has committed, with the same rows that were written locally.
        epgSync.replaceStreamPreferences(username, contentType, rows, streamDao)
        return localPrefs.any { it.streamId !in keptIds }
    }

    // Runs the block under the user's lock
    suspend fun <T> withUserLock(username: String, block: suspend () -> T): T =
        categoryDao.withCredentialLock(username, block)
}
