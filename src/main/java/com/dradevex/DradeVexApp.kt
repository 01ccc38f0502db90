/*
 * Sets up process-wide state for the app: lazily built stores and repositories, lateinit services
 * assigned after construction, and StateFlows for connectivity, sync status, server status and
 * foreground state. onCreate installs the log writer, seeds and then tracks the online flag from
 * network callbacks, and wires the navigation state into a SessionHub. It also launches the
 * allow-list load and the startup routine on the IO-backed application scope, and enqueues the
 * recording watchdog. As Coil's ImageLoaderFactory it sizes the image memory cache from the
 * device's memory class. Lazy members that read lateinit fields must not be touched before those
 * fields are assigned.
 */
package com.dradevex

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.network.currentState
import android.app.ActivityManager
import android.app.Application
import app.auth.AuthRepository
import app.cache.dao.MetadataDao
import app.cache.dao.PlaylistCacheRepository
import app.cache.recording.RecordingRetention
import app.cache.recording.RecordingsRepository
import app.cache.search.ContentRepository
import app.cache.search.EpgSearchRepository
import app.catalog.CatalogRefreshScheduler
import app.cleanup.ImageCacheCleaner
import app.cleanup.PlaybackRecoveryManager
import app.cleanup.RecordedMediaCleaner
import app.cleanup.RecordedMediaResidueStore
import app.core.ProviderPair
import app.core.SessionHub
import app.core.XtreamApiService
import app.db.cursor.StatFsFreeBytesFunction
import app.ui.AppProvider
import app.ui.CoroutineErrorHandler
import app.entitlements.EntitlementsRepository
import app.epg.EpgRepository
import app.favorites.FavoritesRepository
import app.favorites.FavoritesStore
import app.favorites.FavoritesSyncService
import app.holder.FunctionHolder
import app.image.SizedAppProvider
import app.importer.ImportCoordinator
import app.importer.PlaylistImporter
import app.lambdas.IndexedAction
import app.navigation.NavigationState
import app.navigation.SnapshotHolder
import app.network2.DedupingLogger
import app.network2.ImageUrlInterceptor
import app.preload.SyncController
import app.prefs.UserPrefsRepo
import app.settings.SettingsRepository
import app.settings.loadImageAllowList
import app.settings.runAppStartup
import app.sync3.RealtimePreferencesSync
import app.sync3.RemoteSyncService
import app.sync3.RestoreService
import app.sync3.SupabaseRemoteSync
import app.sync4.PlaylistSyncRepository
import app.sync4.PreferenceSyncRepository
import app.sync6.SyncScheduler
import app.sync6.SyncFavorites
import com.dradevex.sync.ContentCacheRepository
import app.sync6.SyncStatus
import app.trending.TrendingRepository
import app.watchprogress.WatchProgressRepository
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.io.Closeable
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.MutableLoggerConfig
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.request.CachePolicy
import com.dradevex.recording.RecordingWatchdogWorker
import io.github.jan.supabase.SupabaseClient
import io.ktor.client.HttpClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import status.ServerStatus

open class DradeVexApp : Application(), ImageLoaderFactory {

    /**
     * Children run on the IO pool under a SupervisorJob, so one failing launch cancels neither its
     * siblings nor the scope; onTerminate cancels the whole scope.
     */
    @JvmField val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler.Key, 5))
    /**
     * initializeAsync waits on this job with join, which returns once the job is completed or
     * cancelled.
     */
    val appInitializer = Job()
    /**
     * Seeded in onCreate from the current connectivity and then written from the network callback;
     * writing a value equal to the current one is not re-emitted to collectors.
     */
    private val onlineState = MutableStateFlow(false)
    val onlineStateFlow = onlineState.asStateFlow()
    /**
     * Built on the first read of imageLoader; lazy with an initializer is synchronized, so
     * concurrent first reads still produce a single value.
     */
    private val imageLoaderLazy = lazy(AppProvider(this, 4))

    /**
     * Volatile, so a list assigned on one thread is visible to readers on other threads; changes
     * are published by assigning a new list.
     */
    @JvmField @Volatile var pendingItems: List<Any> = emptyList()
    /**
     * Each read casts the lazy value to UserPrefsRepo; a value of any other type throws
     * ClassCastException.
     */
    val imageLoader: UserPrefsRepo
        get() = imageLoaderLazy.value as UserPrefsRepo

    /**
     * These are exposed as Lazy objects rather than values, so callers read .value and cast it;
     * each is created on its first such read.
     */
    @JvmField val accountOwnerStore = lazy(AppProvider(this, 11))

    @JvmField val activityStatePrefs = lazy(AppProvider(this, 12))

    @JvmField val recordedMediaResidueStore = lazy(AppProvider(this, 13))

    /** Screen state kept between visits (see [AppPrefs]). */
    val prefs by lazy { AppPrefs(this) }

    @JvmField val recordedMediaCleaner = lazy(AppProvider(this, 14))

    @JvmField val recordedMediaResidueManager = lazy(AppProvider(this, 15))

    /**
     * The local-data wipe (PlaybackRecoveryManager in its cleanup role, built as the account screen
     * builds it) that startup runs when no account session is stored.
     */
    val userDataRepository by lazy {
        // Reading this touches the lateinit database, xtreamApiService, realtimePreferencesSync
        // and entitlementsRepository, so it throws UninitializedPropertyAccessException if any of
        // them is still unassigned. The first read also forces contentRepository,
        // recordedMediaCleaner and recordedMediaResidueStore. Coil.imageLoader(this) returns
        // Coil's singleton, which for this app is built through newImageLoader.
        PlaybackRecoveryManager(
            database, imageLoader, contentRepository.value as ContentRepository, SyncScheduler(this),
            xtreamApiService, realtimePreferencesSync, entitlementsRepository,
            recordedMediaCleaner.value as RecordedMediaCleaner, recordedMediaResidueStore.value as RecordedMediaResidueStore,
            ImageCacheCleaner(Coil.imageLoader(this)), AppProvider(this, 0), AppProvider(this, 1),
        )
    }

    init {
        IndexedAction(5)
    }

    private val httpFactory = ProviderPair().apply {
        first = AppProvider(this@DradeVexApp, 16)
        second = AppProvider(this@DradeVexApp, 17)
    }

    /**
     * A StateFlow keeps only the latest status: an emit equal to the current value is dropped, and
     * a slow collector may see only the last of several quick emits.
     */
    private val primaryEvents = MutableStateFlow<SyncStatus?>(null)
    val primaryEventsReadOnly = primaryEvents.asStateFlow()

    private val secondaryEvents = MutableStateFlow<SyncStatus?>(null)
    private val serverStatusState = MutableStateFlow<ServerStatus?>(null)
    val serverStatus: StateFlow<ServerStatus?> = serverStatusState.asStateFlow()
    /**
     * Public and writable; readyState is a read-only view of this same flow, not a separate value.
     */
    val isForeground = MutableStateFlow(false)
    @JvmField val readyState = isForeground.asStateFlow()
    private val cacheDatabaseLazy = lazy(AppProvider(this, 18))
    private val libraryDatabaseLazy = lazy(AppProvider(this, 5))

    private val jsonSerializer = FunctionHolder().apply {
        function = StatFsFreeBytesFunction.STATFS_FREE_BYTES
    }
    @JvmField val contentRepository = lazy(AppProvider(this, 8))

    /** Keeps the trending cards' images in the image cache (filled by the trending sync). */
    val contentCacheRepository by lazy { ContentCacheRepository(this) }

    /**
     * Work started beside each playlist sync: the trending run that follows the new catalog and
     * the favorites sync.
     */
    suspend fun runPlaylistSyncSideTasks() {
        // The steps run in order: the favorites sync starts only after the trending scheduling
        // returns, and an exception from the scheduling skips the favorites sync.
        SyncScheduler(this).scheduleTrendingSyncAfterCatalog()
        SyncFavorites(this)()
    }

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * These are assigned after construction, and reading any of them before assignment throws
     * UninitializedPropertyAccessException. In onCreate only navigationStateManager is set.
     */
    lateinit var xtreamApiService: XtreamApiService
    lateinit var navigationStateManager: SessionHub
    lateinit var authRepository: AuthRepository
    lateinit var remoteSyncService: RemoteSyncService
    lateinit var supabaseClient: SupabaseClient
    lateinit var supabaseRemoteSync: SupabaseRemoteSync
    lateinit var okHttpClient: OkHttpClient
    lateinit var secondaryHttpClient: OkHttpClient
    lateinit var xtreamHttpClient: HttpClient
    lateinit var remoteSyncHttpClient: HttpClient
    lateinit var playlistCacheRepository: PlaylistCacheRepository
    /** The home hero's backdrop lookups over [playlistCacheRepository]. */
    val metadataDao by lazy { MetadataDao(playlistCacheRepository) }
    lateinit var playlistSyncRepository: PlaylistSyncRepository
    lateinit var preferenceSyncRepository: PreferenceSyncRepository
    lateinit var realtimePreferencesSync: RealtimePreferencesSync
    lateinit var recordingsRepository: RecordingsRepository
    lateinit var trendingRepository: TrendingRepository
    lateinit var watchProgressRepository: WatchProgressRepository
    lateinit var favoritesRepository: FavoritesRepository
    lateinit var entitlementsRepository: EntitlementsRepository
    lateinit var favoritesSyncHelper: FavoritesStore
    lateinit var favoritesSyncService: FavoritesSyncService
    lateinit var epgRepository: EpgRepository
    lateinit var settingsRepository: SettingsRepository
    lateinit var database: PlaylistCacheDatabase
    lateinit var searchRepository: EpgSearchRepository
    lateinit var playlistPreloadService: SyncController
    lateinit var recordingRetentionManager: RecordingRetention
    lateinit var playlistImporter: PlaylistImporter
    lateinit var importCoordinator: ImportCoordinator
    lateinit var restoreService: RestoreService
    lateinit var catalogRefreshScheduler: CatalogRefreshScheduler
    override fun onCreate() {
        super.onCreate()

        // Install the log writers
        val logger = Logger.Companion
        // The writer list is replaced outright, so any earlier writers are dropped and
        // DedupingLogger becomes the only writer.
        val writers = arrayOf<LogWriter>(DedupingLogger())
        val loggerConfig = logger.config as MutableLoggerConfig
        val writerList = writers.toList()
        // The assignment is made while holding the config object's monitor.
        synchronized(loggerConfig) {
            loggerConfig.logWriterList = writerList
        }

        // The online state (rememberIsOnline) follows the device's networks.
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        // Seeding before the callback is registered makes the flag correct from the start, rather
        // than false until the first callback arrives.
        onlineState.value = connectivity.currentState().isConnected
        // Only networks with the internet capability trigger these callbacks.
        val anyNetwork = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivity.registerNetworkCallback(anyNetwork, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { onlineState.value = true }
            // On loss, the flag is recomputed from currentState() instead of being set to false,
            // so losing one network while another is still connected need not switch it off.
            override fun onLost(network: Network) { onlineState.value = connectivity.currentState().isConnected }
        })

        // Navigation state and the flows derived from it
        val sessionHub = SessionHub()
        val navigationState = MutableStateFlow(NavigationState())
        sessionHub.first = navigationState
        navigationState.asStateFlow()
        val navigationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // The one derived flow kept is the favorites content's enabled flag (FavoritesScreen reads it
        // as a Boolean): content is enabled while the left rail is collapsed.
        val primaryFlow = navigationState.map { it.isLeftCollapsed }.distinctUntilChanged()
        val started = SharingStarted.Eagerly
        // Eagerly starts collecting at once in navigationScope, so this StateFlow stays current
        // even with no subscribers. Its initial value is read directly from the navigation state
        // and matches it at creation.
        sessionHub.second = primaryFlow.stateIn(
            navigationScope,
            started,
            (navigationState.value as NavigationState).isLeftCollapsed,
        )
        navigationState.map { it.selectedMenu }.distinctUntilChanged().stateIn(
            navigationScope,
            started,
            (navigationState.value as NavigationState).selectedMenu,
        )
        sessionHub.third = SnapshotHolder(1)
        sessionHub.fourth = SnapshotHolder(0)
        navigationStateManager = sessionHub

        val ioDispatcher = Dispatchers.IO
        // The two launches are independent coroutines: the allow-list load and runAppStartup run
        // concurrently in no fixed order, and onCreate returns without waiting for either.
        applicationScope.launch(ioDispatcher) { loadImageAllowList() }

        applicationScope.launch(ioDispatcher) { runAppStartup(this@DradeVexApp) }

        scheduleRecordingWatchdog()
    }

    /** Enqueues the recording watchdog (at the start, and again after a sign-in's wipe cancelled all work). */
    fun scheduleRecordingWatchdog() {
        // Recording watchdog, run every 15 minutes as unique periodic work.
        val watchdogRequest = PeriodicWorkRequest.Builder(
            RecordingWatchdogWorker::class.java,
            15L,
            TimeUnit.MINUTES,
        ).build()
        // KEEP leaves an already-enqueued job with this name untouched, so a second call neither
        // duplicates the job nor resets its schedule. Fifteen minutes is WorkManager's minimum
        // periodic interval.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork("recording_watchdog", ExistingPeriodicWorkPolicy.KEEP, watchdogRequest)
    }

    override fun onTerminate() {
        super.onTerminate()
        (cacheDatabaseLazy.value as Closeable).close()
        (libraryDatabaseLazy.value as Closeable).close()
        // Cancelling the scope cancels every coroutine still running in it, including the startup
        // launches.
        applicationScope.cancel(null)
    }

    /**
     * Suspends until application initialization has completed.
     */
    suspend fun initializeAsync() {
        appInitializer.join()
    }

    override fun newImageLoader(): ImageLoader {
        val systemService = getSystemService("activity")
        val manager = systemService as? ActivityManager
        val isLargeHeap = (applicationInfo.flags and 0x100000) != 0
        // If the activity service is unavailable, a memory class of 256 MB is assumed.
        val memoryClassMb = if (manager == null) {
            256
        } else {
            val memoryClass = manager.memoryClass
            val largeMemoryClass = manager.largeMemoryClass
            if (isLargeHeap) largeMemoryClass else memoryClass
        }
        // Memory cache: 15% of the memory class on low-RAM devices, 20% otherwise, at least 16 MiB
        val cacheBytes =
            memoryClassMb * 1048576L * (if (manager != null && manager.isLowRamDevice) 15L else 20L) / 100L
        // Example: 256 MB on a normal device gives 256 × 1048576 × 20 / 100 = 53687091 bytes. On a
        // low-RAM device, 48 MB gives 7549747, which is raised to the 16777216 floor. The
        // arithmetic is done in Long and multiplied before dividing, so it does not overflow and
        // only the final division truncates.
        val memoryCacheBytes = if (cacheBytes < 16777216L) 16777216L else cacheBytes

        val builder = ImageLoader.Builder(this)
        builder.memoryCache(SizedAppProvider(this, memoryCacheBytes, 1))
        // The provider is passed as the disk cache factory, which Coil invokes when the disk cache
        // is first needed; the unchecked cast is only tested when that call is made.
        @Suppress("UNCHECKED_CAST")
        builder.diskCache(AppProvider(this, 9) as () -> DiskCache?)

        // Every default is kept except the memory cache policy, which is forced to ENABLED.
        builder.memoryCachePolicy(CachePolicy.ENABLED)

        // Disk caching then follows the responses' HTTP cache headers.
        builder.respectCacheHeaders(true)

        // Only the interceptors get an entry; the other four component lists stay empty.
        builder.components {
            // Coil interceptors see each image request before it is fetched.
            add(ImageUrlInterceptor(AppProvider(this@DradeVexApp, 10)))
        }
        return builder.build()
    }

    /**
     * secondaryEvents has no read-only view in this class, so this setter is the way it changes.
     */
    fun emitSecondaryEvent(event: SyncStatus) {
        secondaryEvents.value = event
    }

    fun emitPrimaryEvent(event: SyncStatus) {
        primaryEvents.value = event
    }
}
