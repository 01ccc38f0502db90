package app.sync3

import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.cache.dao.CacheWriteCallable
import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.CategoryPrefUpdate
import app.cache.dao.CategoryUpdateBlock
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.StreamPreferenceDao
import app.cache.dao.deleteByCredentialAndType
import app.cache.dao.upsertAll
import app.prefs.UserPrefsRepo
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import app.network2.FocusLogger
import app.sync2.DispatchFunction
import app.sync4.PreferenceSyncRepository
import app.sync6.SyncScheduler
import com.dradevex.data.cache.PlaylistCacheDatabase
import epg.EpgSync
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.realtime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Pulls favourites and stream prefs from Supabase into the local cache, with
 * an echo-suppression window so that our own writes are not re-synced.
 */
class RealtimePreferencesSync(
    val credentials: SupabaseClient,
    private val supabasePreferencesSync: UserPreferencesRepository,
    private val historyPrefDao: PlaylistCacheRepository?,
    private val favoritePrefDao: PlaylistCacheRepository,
    private val database: PlaylistCacheDatabase,
    private val categoryPrefDao: CategoryPreferenceDao,
    private val streamPrefDao: StreamPreferenceDao,
    val cloudClient: SupabaseRemoteSync,
    private val cloudSync: SupabaseRemoteSync,
    private val contentSync: UserPrefsRepo?,
    private val contentRefresher: SyncScheduler
) {

    /** The scope the realtime listeners of the current subscription run in. */
    @Volatile
    var activeScope: CoroutineScope? = null

    @JvmField var favoritesJob: Job? = null
    @JvmField var categoryJob: Job? = null
    @JvmField var streamJob: Job? = null
    var watchHistoryJob: Job? = null
    /**
     * Queued work first waits out the favourites echo window, so a remote change that follows one
     * of our own writes is not applied straight away.
     */
    private val syncQueue = SyncQueue(CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
        awaitClock(RealtimePreferencesSyncAction(this, 2) as () -> Long)
    }
    @Volatile
    private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val activeRun = AtomicLong(0L)
    private val runCounter = AtomicLong(0L)
    val mutex = Mutex()
    @JvmField val favoritesEchoUntil = AtomicLong(0L)
    @JvmField internal val watchHistoryEchoUntil = AtomicLong(0L)
    @JvmField val echoUntil = AtomicLong(0L)
    @JvmField internal val clock: () -> Long = { System.currentTimeMillis() }
    @JvmField internal val echoWindowMs = 2000L
    val debounceMs = 500L
    private val retryPolicy: suspend (Long) -> Unit = { delay(it) }
    private val throttle = DispatchFunction(10)
    @Volatile
    private var cloudActive: () -> Boolean = { false }
    @JvmField val resyncPending = MutableStateFlow(false)

    /** Suspends until [deadline] is no longer ahead of [clock]. */
    suspend fun awaitClock(deadline: () -> Long) {
        while (true) {
            val remaining = deadline() - clock()
            if (remaining <= 0L) return
            // Sleeps one millisecond past the deadline so the next check sees it passed. The loop
            // re-reads the deadline because extendEchoWindow can push it later during the sleep.
            // For example, 2000 ms left means a 2001 ms sleep.
            retryPolicy(remaining + 1L)
        }
    }

    /**
     * Downloads the favourites of one credential + category type and applies them
     * locally. Returns whether the fetch succeeded, together with the applied items.
     */
    private suspend fun fetchFavorites(credentialId: String, categoryType: String): Pair<Boolean, List<CategoryPrefUpdate>> {
        // 32 to 36 characters fits a UUID written with or without hyphens.
        require(credentialId.length in 32..36) { "Invalid credentialId length: ${credentialId.length} — expected 32-36 (UUID)" }
        val result = supabasePreferencesSync.fetchCategoryPreferences(credentialId, categoryType)
        if (result.isFailure) {
            Log.w("RealtimePreferencesSync", "  […${credentialId.takeLast(4)}/$categoryType] fetch failed: ${result.exceptionOrNull()?.message}")
            // A failed fetch gives fetchSucceeded false with no items. filterSyncable and the retain
            // loop then skip this provider, so its local rows stay as they are.
            return Pair(false, emptyList())
        }
        val rows = result.getOrDefault(emptyList())
        // The replace runs in one transaction, so readers never see the favourites half replaced.
        // The cloud rows are merged with the local ones first; a newer or unpushed local edit wins.
        val applied = database.withTransaction {
            val merged = EpgSync.mergeCategoryPreferences(credentialId, rows, categoryPrefDao.queryCategoryPreferences(credentialId, categoryType))
            categoryPrefDao.deleteByCredentialAndType(credentialId, categoryType)
            CoroutinesRoom.execute(database, true, CacheWriteCallable(4, categoryPrefDao, merged.localRows))
            merged
        }
        @Suppress("UNCHECKED_CAST")
        return Pair(true, applied.updates as List<CategoryPrefUpdate>)
    }

    /** Stream-level prefs of one credential + category type → local stream prefs. */
    suspend fun syncStreamPrefs(credentialId: String, categoryType: String) {
        require(credentialId.length in 32..36) { "Invalid credentialId length: ${credentialId.length} — expected 32-36 (UUID)" }
        val result = supabasePreferencesSync.fetchStreamPreferences(credentialId, categoryType)
        if (result.isFailure) {
            Log.w("RealtimePreferencesSync", "  […${credentialId.takeLast(4)}/$categoryType] fetch failed: ${result.exceptionOrNull()?.message}")
            return
        }
        val rows = result.getOrDefault(emptyList())
        // An empty result is treated as non-authoritative; local stream prefs are kept.
        if (rows.isEmpty()) {
            Log.w("RealtimePreferencesSync", "  […${credentialId.takeLast(4)}/$categoryType] fetch returned no rows — non-authoritative, keeping local stream prefs")
            return
        }
        val ownerId = credentials.auth.currentUserOrNull()?.id
        val (parsedRows, stats) = EpgSync.toStreamPreferences(rows, System.currentTimeMillis(), ownerId)
        EpgSync.logSkippedStreamPrefs("RealtimePreferencesSync", credentialId, categoryType, stats)
        val applied = PreferenceSyncRepository.epgSync.filterPrefsToCachedContent(database, credentialId, categoryType, parsedRows)
        // If every row was dropped while parsing, nothing is replaced. An unreadable payload
        // cannot wipe local stream prefs.
        if (applied.isEmpty()) {
            Log.w("RealtimePreferencesSync", "  […${credentialId.takeLast(4)}/$categoryType] all ${stats.credentialMismatch + stats.nonNumeric} row(s) skipped — non-authoritative, keeping local stream prefs")
            return
        }
        database.withTransaction {
            val statement = streamPrefDao.updateAdapter.acquire()
            try {
                statement.bindString(1, credentialId)
                statement.bindString(2, categoryType)
                statement.executeUpdateDelete()
            } finally {
                streamPrefDao.updateAdapter.release(statement)
            }
            streamPrefDao.upsertAll(applied)
        }
        favoritePrefDao.withCredentialLock(credentialId) {
            PreferenceSyncRepository.epgSync.replaceStreamPreferences(credentialId, categoryType, applied, favoritePrefDao)
        }
    }

    /** Full sync across all providers. */
    suspend fun syncAllProviders() {
        val providers = favoritePrefDao.loadProviders()
        // Skip providers with malformed credentialIds
        val safeProviders = providers.filter { provider ->
            val valid = provider.credentialId.length in 32..36
            if (!valid) {
                Log.w("RealtimePreferencesSync", "Skipping provider with invalid credentialId length: ${provider.credentialId.length}")
            }
            valid
        }
        // Fetches run at the same time. A thrown exception, such as the require in fetchFavorites,
        // cancels the other fetches and ends the whole sync.
        val snapshots = coroutineScope {
            safeProviders.flatMap { provider ->
                // One snapshot per category type of each provider.
                PreferenceSyncRepository.categoryTypes.map { type ->
                    async {
                        val (enabled, items) = fetchFavorites(provider.credentialId, type)
                        ProviderTypeResult(provider.credentialId, type, enabled, items)
                    }
                }
            }.awaitAll()
        }
        val allItems = ArrayList<CategoryPrefUpdate>()
        for (snapshot in snapshots) {
            allItems.addAll(snapshot.updates as List<CategoryPrefUpdate>)
        }
        val changed = filterSyncable(snapshots)
        // Categories hidden here that the cloud shows again (read before the write below).
        val shownAgain = snapshots.filter { it.fetchSucceeded }.flatMap { snapshot ->
            val hidden = favoritePrefDao.categoryDao.findByCredentialName(EpgSync.toRemoteContentType(snapshot.xtreamType), snapshot.credentialId)
                .filter { !it.isVisible }.map { it.categoryId }
            (snapshot.updates as List<CategoryPrefUpdate>).filter { it.isVisible && it.categoryId in hidden }.map { snapshot.xtreamType to it }
        }
        if (allItems.isNotEmpty()) {
            syncCategories(allItems)
        }
        // Their channels, hidden with them, are shown again as the settings' show does: the
        // category's streams shown and their hidden mark lifted in the cloud, then pulled here.
        for ((type, item) in shownAgain) {
            val streamIds = favoritePrefDao.hideCategoryStreams(item.contentType, item.categoryId, item.credentialId, true)
            if (streamIds.isEmpty()) continue
            supabasePreferencesSync.upsertStreamPreferences(item.credentialId, EpgSync.toStreamType(type), streamIds.map { it.toString() }, true)
            syncStreamPrefs(item.credentialId, EpgSync.toStreamType(type))
        }
        // For each changed pair, onPreferencesChanged is called before applyPreferences.
        for ((credentialId, categoryType) in changed) {
            contentSync?.resetCategoryCursor(credentialId, categoryType)
            contentSync?.requestCategoryRefresh(credentialId, categoryType)
        }
        // The refresh runs once, after all changed pairs, not once per pair.
        if (changed.isNotEmpty()) {
            contentRefresher.runImmediatePlaylistSync()
        }
        val dao = historyPrefDao
        for (snapshot in snapshots) {
            // Only providers whose fetch succeeded are pruned: their hidden categories that the
            // cloud no longer lists are shown again. A successful fetch with no items passes an
            // empty id list, which resets nothing.
            if (!snapshot.fetchSucceeded) continue
            val categoryType = EpgSync.toRemoteContentType(snapshot.xtreamType)
            val ids = (snapshot.updates as List<CategoryPrefUpdate>).map { it.categoryId }
            val retain: suspend () -> Int = {
                PreferenceSyncRepository.epgSync.resetUnlistedCategories(snapshot.credentialId, categoryType, ArrayList(ids), favoritePrefDao, "RealtimePreferencesSync")
            }
            if (dao != null) {
                // When the history dao is present, pruning runs under its per-credential lock.
                dao.withCredentialLock(snapshot.credentialId) { retain() }
            } else {
                retain()
            }
        }
    }

    suspend fun pushProviders() {
        val providers = favoritePrefDao.loadProviders()
        val safeProviders = providers.filter { provider ->
            val valid = provider.credentialId.length in 32..36
            if (!valid) {
                Log.w("RealtimePreferencesSync", "Skipping provider with invalid credentialId length: ${provider.credentialId.length}")
            }
            valid
        }
        // Waits for every provider. One failure cancels the rest.
        coroutineScope { syncAll(this, safeProviders) }
    }

    suspend fun resyncFavorites() {
        val result = cloudSync.syncIfDue(true)
        if (result.isFailure) {
            Log.w("RealtimePreferencesSync", "resyncFavorites: sync failed — ${result.exceptionOrNull()?.message}")
        }
    }

    suspend fun syncCategories(items: List<CategoryPrefUpdate>) {
        val dao = historyPrefDao
        // Items are grouped so each credential's lock is taken once for its whole group; they
        // are written onto the cached categories.
        for ((credentialId, group) in items.groupBy { it.credentialId }) {
            val write: suspend () -> Unit = {
                database.withTransaction { CategoryUpdateBlock(database.cacheDatabase(), group, 0).invoke(null) }
            }
            if (dao != null) {
                dao.withCredentialLock(credentialId) { write() }
            } else {
                write()
            }
        }
    }

    /** Collects the (credentialId, category type) pairs of enabled snapshots whose stored items changed. */
    suspend fun filterSyncable(snapshots: List<ProviderTypeResult>): List<Pair<String, String>> {
        val dao = historyPrefDao ?: favoritePrefDao
        val result = ArrayList<Pair<String, String>>()
        for (snapshot in snapshots) {
            if (!snapshot.fetchSucceeded) continue
            val items = snapshot.updates as List<CategoryPrefUpdate>
            if (items.isEmpty()) continue
            val categoryType = EpgSync.toRemoteContentType(snapshot.xtreamType)
            if (dao.hasMatchingCategories(snapshot.credentialId, categoryType, items)) {
                result.add(Pair(snapshot.credentialId, categoryType))
            }
        }
        return result
    }

    /**
     * Each sync block takes the mutex itself, so only one runs at a time across all categories.
     * Cancellation is rethrown so cancel() still ends the job. Other exceptions are logged, and the
     * job then completes normally.
     */
    fun launchSync(category: String, block: suspend () -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("RealtimePreferencesSync", "$category resync failed: ${e.message}")
        }
    }

    /**
     * Re-syncs watch history, unless the cloud service is inactive or an
     * echo-suppression window is active.
     */
    fun resyncWatchHistory() {
        if (!cloudActive()) {
            if (FocusLogger.enabled) Log.i("RealtimePreferencesSync", "Watch history resync skipped — cloud service inactive")
            return
        }
        // Either window being active is enough to skip the resync.
        if (clock() < favoritesEchoUntil.get() || clock() < watchHistoryEchoUntil.get()) {
            if (FocusLogger.enabled) Log.i("RealtimePreferencesSync", "Watch history resync suppressed — echo suppression window is active")
            return
        }
        // Cancels the previous watch-history job, even one still waiting for the mutex, so only
        // the latest request runs.
        watchHistoryJob?.cancel()
        watchHistoryJob = launchSync("WatchHistory") {
            mutex.withLock { cloudSync.refreshSettings() }
        }
    }

    /**
     * A watch-history change arrived: restarts the debounce, so a burst of changes leads to one
     * watch-history sync after the last of them.
     */
    fun scheduleResync() {
        // The gates of resyncWatchHistory: no resync without the cloud licence, none for the echo
        // of our own writes.
        if (!cloudActive() || clock() < favoritesEchoUntil.get() || clock() < watchHistoryEchoUntil.get()) return
        watchHistoryJob?.cancel()
        watchHistoryJob = scope.launch { debounceSync() }
    }

    /** Installs the predicate that tells whether the cloud service is currently active. */
    fun setCloudActive(isActive: () -> Boolean) {
        this.cloudActive = isActive
    }

    /** Starts a new realtime run unless one is already active. */
    fun startResync() {
        // The counter grows even when the start is rejected, so each call gets its own generation.
        val generation = runCounter.incrementAndGet()
        // A run starts only when none is active, which is when activeRun is 0.
        if (!activeRun.compareAndSet(0L, generation)) return
        echoUntil.set(0L)
        var pendingResync: Job? = null
        val isCurrent = RealtimeGuardAction(this, generation, 0) as () -> Boolean
        // This is a debounce. Each remote change cancels the pending resync and restarts the 500
        // ms delay. Three changes 200 ms apart lead to one resync 500 ms after the last one.
        val onRemoteChange: suspend () -> Unit = {
            pendingResync?.cancel()
            pendingResync = launchSync("Favorites") {
                retryPolicy(debounceMs)
                mutex.withLock { resyncFavorites() }
            }
        }
        // The first join also schedules the one-time catch-up resync (echoUntil 0 -> 1).
        val onSubscribed = RealtimePreferencesSyncAction(this, 0) as () -> Unit
        // The compareAndSet uses this run's own generation, so an error from an old run cannot
        // clear a newer run.
        val onError = SubscriptionHandler(this, generation, 0) as (Throwable) -> Unit
        // Ignored once this run is no longer the active one.
        val onReconnect: () -> Unit = { if (activeRun.get() == generation) resyncWatchHistory() }
        val cancelPending: () -> Unit = { pendingResync?.cancel() }
        val onClosed = RealtimeGuardAction(this, generation, 2) as () -> Unit
        syncQueue.start(isCurrent, onClosed, generation, onRemoteChange, cancelPending, onReconnect, onSubscribed, onError)
    }

    /** Stops the active realtime run and cancels its job. */
    fun stopResync() {
        // Returns the generation being stopped, or 0 when no run was active.
        val generation = activeRun.getAndSet(0L)
        resyncPending.value = false
        val current = syncQueue.current
        // Cancels the current job only if its generation is not newer than the stopped run, so a
        // run started after this one is left alone.
        if (current != null && current.generation <= generation) {
            (current.job as Job).cancel()
        }
        val onCleared: () -> Unit = { favoritesJob?.cancel() }
        val onStopped = RealtimePreferencesSyncAction(this, 1) as () -> Unit
        syncQueue.stop(onStopped, onCleared)
    }

    /** Pushes the providers' pending preferences now, in the background, one sync at a time. */
    fun flushPending(): Job = launchSync("Push") { mutex.withLock { pushProviders() } }

    fun extendEchoWindow() {
        // Each call restarts the window at 2000 ms from now.
        favoritesEchoUntil.set(clock() + echoWindowMs)
    }

    /**
     * Runs the realtime subscription, one run at a time. A run first waits on [gate], then
     * subscribes to the preference-changes channel through [PreferenceSyncSubscriber], whose
     * listeners start the resyncs of the changed rows. The first join of the channel reports
     * onSubscribed, a later re-join onReconnect; a failed subscription reports onError. When the
     * run ends, pending work is cancelled, the channel is removed and onClosed runs.
     */
    inner class SyncQueue(private val queueScope: CoroutineScope, private val gate: suspend () -> Unit) {
        /** One run of the queue: its generation and its job. */
        inner class Run(val generation: Long, val job: Job)

        @Volatile
        var current: Run? = null

        fun start(
            isCurrent: () -> Boolean,
            onClosed: () -> Unit,
            generation: Long,
            onRemoteChange: suspend () -> Unit,
            cancelPending: () -> Unit,
            onReconnect: () -> Unit,
            onSubscribed: () -> Unit,
            onError: (Throwable) -> Unit,
        ) {
            val channel = Ref.ObjectRef<Any?>()
            val job = queueScope.launch(start = CoroutineStart.LAZY) {
                try {
                    gate()
                    // A run stopped or replaced while it waited does not subscribe.
                    if (!isCurrent()) return@launch
                    coroutineScope {
                        val subscribed = PreferenceSyncSubscriber(this@RealtimePreferencesSync, channel)(this)
                        var joined = false
                        subscribed.status.collect { status ->
                            if (status == RealtimeChannel.Status.SUBSCRIBED && isCurrent()) {
                                if (joined) onReconnect() else onSubscribed()
                                joined = true
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                } finally {
                    cancelPending()
                    (channel.element as? RealtimeChannel)?.let { joinedChannel ->
                        withContext(NonCancellable) {
                            runCatching { credentials.realtime.removeChannel(joinedChannel) }
                        }
                    }
                    onClosed()
                }
            }
            current = Run(generation, job)
            job.start()
        }

        /** Forgets the current run (its job is cancelled by the caller), then runs [onCleared] and [onStopped]. */
        fun stop(onStopped: () -> Unit, onCleared: () -> Unit) {
            current = null
            onCleared()
            onStopped()
        }
    }
}
