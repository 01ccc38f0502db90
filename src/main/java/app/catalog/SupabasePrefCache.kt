package app.catalog

import android.util.Log
import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.LocalStreamPreference
import app.cache.dao.getByCredential
import app.cache.dao.StreamPreferenceDao
import app.cleanup.CodedIllegalStateException
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * TTL cache for user category and stream preferences.
 *
 * Reads the room mirror (populated from the DB) first, with a server fallback
 * only when the local mirror is missing a requested type.
 *
 * @param database Supabase client used to look up credential provider ids.
 * @param categoryPrefDao Room DAO for local category preference persistence.
 * @param streamPrefDao Room DAO for local stream preference persistence.
 */
class SupabasePrefCache(
    private val database: SupabaseClient,
    private val categoryPrefDao: CategoryPreferenceDao,
    private val streamPrefDao: StreamPreferenceDao,
) {
    companion object {
        private const val TAG = "SupabasePrefCache"
        /**
         * Each cache is capped separately. streamPrefsCache counts uuid/mediaType pairs, not
         * users.
         */
        private const val MAX_CACHE_SIZE = 50
        private const val CACHE_TTL_MS = 500L
        /**
         * 600_000 ms is ten minutes.
         */
        private const val SERVER_PREFS_TTL_MS = 600_000L
        private val knownCategories = listOf("tv", "movies", "series")
    }

    /**
     * Loader for server-truth category prefs, used when the local mirror lacks a requested type.
     * Null until [setServerFallback] installs one.
     */
    @Volatile
    private var serverFallback: (suspend (String) -> Result<Map<String, Map<String, RawCategoryPref>>>)? = null

    /**
     * Installs the server-fallback used when the local mirror lacks a requested type.
     */
    fun setServerFallback(loader: (suspend (String) -> Result<Map<String, Map<String, RawCategoryPref>>>)?) {
        serverFallback = loader
    }

    /** Maps full credential UUID → Supabase `provider_id`; an empty value means none. */
    private val providerIdCache = ConcurrentHashMap<String, String>()

    private fun cacheProviderId(uuid: String, providerId: String?) {
        if (providerIdCache.size >= MAX_CACHE_SIZE && !providerIdCache.containsKey(uuid)) {
            Log.w(TAG, "resolveProviderId: providerIdCache full (${providerIdCache.size}), dropping oldest entry for ${uuid.take(8)}…")
            // ConcurrentHashMap keeps no insertion order, so the key dropped here is whichever one
            // iteration yields first. Its mutex is dropped with it, which keeps providerIdLocks
            // bounded alongside the cache.
            val oldest = providerIdCache.keys().nextElement()
            providerIdCache.remove(oldest)
            providerIdLocks.remove(oldest)
        }
        // A missing provider is stored as "" so the negative result is cached too.
        // resolveProviderId turns "" back into null, and the credential is not queried again.
        providerIdCache[uuid] = providerId ?: ""
        if(providerId == null) uuid.take(8)
    }

    /** Short-TTL cache for category preferences (provider-level filtering, rebuilt per-user from local DB). */
    private val recentCategoryPrefs = ConcurrentHashMap<String, PrefCacheEntry<Map<String, Map<String, RawCategoryPref>>>>()

    /** TTL cache for stream preferences (provider-level filtering). */
    private val streamPrefsCache = ConcurrentHashMap<String, PrefCacheEntry<Map<String, RawStreamPref>>>()

    /** Per-credential mutexes serializing provider-id lookups. */
    private val providerIdLocks = ConcurrentHashMap<String, Mutex>()

    /** Per-user mutexes for coalescing [getCategoryPrefsOnce] calls. */
    private val categoryPrefsLocks = ConcurrentHashMap<String, Mutex>()

    /** Cache for category preferences loaded through the server fallback. */
    private val categoryPrefsCache = ConcurrentHashMap<String, PrefCacheEntry<Map<String, Map<String, RawCategoryPref>>>>()

    private fun cacheCategoryPrefs(uuid: String, map: Map<String, Map<String, RawCategoryPref>>, now: Long) {
        if (categoryPrefsCache.size >= MAX_CACHE_SIZE) {
            // Removes enough keys to leave room for one insert. With a size of 50 it removes 1,
            // and with a concurrent overshoot to 52 it removes 3, leaving 49 before the put. This
            // runs even when uuid is already present.
            val toRemove = categoryPrefsCache.keys.take(categoryPrefsCache.size - MAX_CACHE_SIZE + 1)
            for (key in toRemove) categoryPrefsCache.remove(key)
        }
        categoryPrefsCache[uuid] = PrefCacheEntry(map, now)
    }

    /** Shared mutex serializing stream-preference loads in [getStreamPrefs]. */
    private val fetchLock = Mutex()

    suspend fun fetchProviderId(uuid: String): String? {
        return try {
            val response = database.from("user_xtream_credentials")
                .select(columns = Columns.list("provider_id")) {
                    filter { eq("id", uuid) }
                    limit(1)
                }
            val providerId = response.decodeList<RawCredential>().firstOrNull()?.providerId
            cacheProviderId(uuid, providerId)
            providerId
        } catch (e: CancellationException) {
            throw e  // Cancellation is never cached
        } catch (e: Exception) {
            Log.e(TAG, "resolveProviderId failed: ${e.message}", e)
            null
        }
    }

    /**
     * Merges [localPrefs] with server data for every known category type that is missing or empty
     * in it. Returns [localPrefs] itself when nothing is missing, else a new map.
     *
     * @param uuid Raw credential UUID.
     * @param localPrefs Media-type → rawId → [RawCategoryPref] as resolved locally.
     * @param now Cache timestamp for the server rows stored.
     */
    suspend fun fetchMissingCategories(
        uuid: String,
        localPrefs: Map<String, Map<String, RawCategoryPref>>,
        now: Long,
    ): Map<String, Map<String, RawCategoryPref>> {
        // A type counts as missing when it is absent or has no rows. A type with no local rows
        // therefore always goes to the server path, which throws when no fallback is installed.
        val missing = knownCategories.filter { localPrefs[it].isNullOrEmpty() }
        if (missing.isEmpty()) return localPrefs

        val server = fetchCategoryPrefsFromServer(now = now, uuid = uuid)
        // Copied so the caller's map is never mutated. A type the server also lacks stays absent
        // or empty.
        val merged = LinkedHashMap(localPrefs)
        for (type in missing) {
            val serverRows = server[type]
            if (!serverRows.isNullOrEmpty()) merged[type] = serverRows
        }
        return merged
    }

    /**
     * Category preferences for [uuid], served from the short-TTL cache when fresh. Concurrent
     * misses for the same credential are coalesced behind a per-user [Mutex].
     */
    suspend fun getCategoryPrefsOnce(uuid: String): Map<String, Map<String, RawCategoryPref>> {
        val now = System.currentTimeMillis()
        val cached = recentCategoryPrefs[uuid]
        if (cached != null && now - cached.fetchedAt < CACHE_TTL_MS) return cached.map
        return categoryPrefsLocks.computeIfAbsent(uuid) { Mutex() }.withLock {
            getCategoryPrefsWithCache(uuid)
        }
    }

    /**
     * Stream preferences for [uuid] and [mediaType] from the local mirror, cached briefly. The
     * shared [fetchLock] serializes loads; the cache is re-checked after acquiring it.
     *
     * @param uuid Raw credential UUID.
     * @param mediaType Media type filter.
     * @return rawId → [RawStreamPref], or empty if none stored.
     */
    suspend fun getStreamPrefs(uuid: String, mediaType: String): Map<String, RawStreamPref> {
        val now = System.currentTimeMillis()
        val cacheKey = "$uuid/$mediaType"
        val cached = streamPrefsCache[cacheKey]
        if (cached != null && now - cached.fetchedAt < CACHE_TTL_MS) return cached.map
        // One lock is shared by every credential and media type, so loads for unrelated keys also
        // wait on each other.
        return fetchLock.withLock {
            // The timestamp is taken after acquiring the lock, so time spent waiting does not age
            // the new entry.
            val lockedNow = System.currentTimeMillis()
            val recheck = streamPrefsCache[cacheKey]
            if (recheck != null && lockedNow - recheck.fetchedAt < CACHE_TTL_MS) return@withLock recheck.map
            val rows = streamPrefDao.queryByCredentialAndType(uuid, mediaType) as List<LocalStreamPreference>
            // A duplicate streamId keeps the last row.
            val map = rows.associateBy({ it.streamId.toString() }) {
                RawStreamPref(
                    if (it.isVisible) 1 else 0,
                    it.streamId.toString(),
                    it.customName,
                    it.customIcon,
                    it.coverUrl
                )
            }
            if (streamPrefsCache.size >= MAX_CACHE_SIZE) {
                val toRemove = streamPrefsCache.keys.take(streamPrefsCache.size - MAX_CACHE_SIZE + 1)
                for (key in toRemove) streamPrefsCache.remove(key)
            }
            streamPrefsCache[cacheKey] = PrefCacheEntry(map, lockedNow)
            map
        }
    }

    suspend fun loadLocalCategoryPrefs(
        uuid: String,
    ): Map<String, Map<String, RawCategoryPref>> {
        val rows = categoryPrefDao.getByCredential(uuid)
        return rows
            .groupBy { it.categoryType.lowercase() }
            .mapValues { (_, typePrefs) ->
                typePrefs.associateBy({ it.xtreamId }) {
                    RawCategoryPref(
                        it.xtreamId,
                        it.customName,
                        if (it.isVisible) 1 else 0,
                        it.sortOrder,
                        it.contentSortMode
                    )
                }
            }
    }

    /**
     * Fallback for the destructive-purge gate. Queries the server fallback directly, up to two
     * attempts, and on success stores the rows and drops the short-TTL entry for [uuid].
     *
     * @param uuid Raw credential UUID to prefetch.
     * @return true when a server fetch populated the cache; false when no server fallback is
     *   configured or every attempt failed, in which case the caller must defer deletion.
     */
    suspend fun prefetchCategoryPrefsForPurge(uuid: String): Boolean {
        for (attempt in 0 until 2) {
            // The fallback is re-read on every attempt. Its absence returns false at once, without
            // counting as a failed attempt.
            val fallback = serverFallback ?: run {
                Log.w(TAG, "prefetchCategoryPrefsForPurge: no server fallback configured for …${uuid.takeLast(8)} — catalog rebuild deferred")
                return false
            }
            val result = try {
                fallback(uuid)
            } catch (e: CancellationException) {
                // Rethrow only when this coroutine itself was cancelled; otherwise count it as a failed attempt
                if (!coroutineContext.isActive) throw e
                // A cancellation raised by the loader while this coroutine is still active uses up
                // one of the two attempts. There is no delay between attempts.
                Result.failure(e)
            } catch (e: Exception) {
                Result.failure(e)
            }
            val loaded = result.getOrNull()
            if (loaded != null) {
                cacheCategoryPrefs(uuid, loaded, System.currentTimeMillis())
                // Dropping the short-TTL entry makes the next getCategoryPrefsOnce rebuild from
                // the local mirror and the server rows just cached, instead of serving a map up to
                // 500 ms old.
                recentCategoryPrefs.remove(uuid)
                return true
            }
            Log.w(TAG, "prefetchCategoryPrefsForPurge: attempt ${attempt + 1}/2 failed for …${uuid.takeLast(8)} (${result.exceptionOrNull()?.message})")
        }
        return false
    }

    suspend fun getCategoryPrefsWithCache(uuid: String): Map<String, Map<String, RawCategoryPref>> {
        val now = System.currentTimeMillis()
        val cached = recentCategoryPrefs[uuid]
        // Re-checked under the per-user lock, so callers that queued behind the first load reuse
        // its result.
        if (cached != null && now - cached.fetchedAt < CACHE_TTL_MS) return cached.map
        val localPrefs = loadLocalCategoryPrefs(uuid = uuid)
        // The timestamp from before the local load is used for both caches.
        val map = fetchMissingCategories(uuid = uuid, localPrefs = localPrefs, now = now)
        // Bounded cache eviction
        if (recentCategoryPrefs.size >= MAX_CACHE_SIZE) {
            val toRemove = recentCategoryPrefs.keys.take(recentCategoryPrefs.size - MAX_CACHE_SIZE + 1)
            for (key in toRemove) recentCategoryPrefs.remove(key)
        }
        recentCategoryPrefs[uuid] = PrefCacheEntry(map, now)
        return map
    }

    /**
     * Resolves the Supabase `provider_id` for [uuid], using a lock-free cache when
     * available and a per-UUID [Mutex] only on cache misses (network hits). Re-checks
     * the cache after acquiring the lock (double-checked locking) to avoid redundant
     * API calls.
     */
    suspend fun resolveProviderId(uuid: String): String? {
        val cached = providerIdCache[uuid]
        if (cached != null) return cached.ifEmpty { null }
        val lock = providerIdLocks.computeIfAbsent(uuid) { Mutex() }
        lock.withLock {
            val cached = providerIdCache[uuid]
            if (cached != null) return cached.ifEmpty { null }
            // Because withLock is inline, this returns from resolveProviderId while the lock is
            // still held.
            return fetchProviderId(uuid = uuid)
        }
    }

    /**
     * Queries the Supabase `provider_id` for a credential UUID from the server, bypassing the
     * cache, serialized per UUID. Returns null if the lookup fails.
     *
     * @param uuid Raw credential UUID.
     * @return Provider ID or null.
     */
    suspend fun lookupProviderIdOnce(uuid: String): String? {
        // The cache read is skipped, but a successful fetch still overwrites the cached value.
        val lock = providerIdLocks.computeIfAbsent(uuid) { Mutex() }
        return lock.withLock { fetchProviderId(uuid) }
    }

    /**
     * Category preferences for [uuid] from the server fallback, cached for ten minutes.
     * Throws [CodedIllegalStateException] when no fallback is configured or the fetch fails.
     */
    suspend fun fetchCategoryPrefsFromServer(now: Long, uuid: String): Map<String, Map<String, RawCategoryPref>> {
        val cached = categoryPrefsCache[uuid]
        if (cached != null && now - cached.fetchedAt < SERVER_PREFS_TTL_MS) return cached.map
        val fallback = serverFallback ?: run {
            Log.w(
                TAG,
                "getCategoryPrefs: category types missing from the local mirror for …${uuid.takeLast(8)} — " +
                    "no server fallback configured, category visibility unavailable"
            )
            // Code 1 is used both when no fallback is configured and when the fetch fails.
            throw CodedIllegalStateException(1, uuid, null)
        }
        val result = fallback(uuid)
        val map = result.getOrNull()
        val exception = result.exceptionOrNull()

        if (exception != null) {
            // Cancellation carried inside the Result is rethrown as is, not wrapped in
            // CodedIllegalStateException.
            if (exception is CancellationException) throw exception
            Log.w(
                TAG,
                "getCategoryPrefs: server fallback failed for …${uuid.takeLast(8)} (${exception.message}) " +
                    "— visibility unavailable, deferring content scope to the next sync"
            )
            throw CodedIllegalStateException(1, uuid, exception)
        }

        // A successful but null result is cached as an empty map for the full ten minutes.
        val resolved = map ?: emptyMap()
        cacheCategoryPrefs(uuid, resolved, now)
        return resolved
    }
}
