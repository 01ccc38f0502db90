package com.dradevex

import android.app.ActivityManager
import android.app.Application
import app.auth.AuthRepository
import app.cache.dao.PlaylistCacheRepository
import app.cache.recording.RecordingRetention
import app.cache.recording.RecordingsRepository
import app.cache.search.EpgSearchRepository
import app.core.ProviderPair
import app.core.SessionHub
import app.core.XtreamApiService
import app.db.cursor.StatFsFreeBytesFunction
import app.ui.AppProvider
import app.di.ScopeExceptionHandler
import app.entitlements.EntitlementsRepository
import app.epg.EpgRepository
import app.events.AppEvent
import app.favorites.FavoritesRepository
import app.favorites.FavoritesStore
import app.holder.FunctionHolder
import app.image.SizedAppProvider
import app.lambdas.IndexedAction
import app.navigation.NavigationSlot
import app.navigation.NavigationState
import app.navigation.SnapshotHolder
import app.network2.DedupingLogger
import app.network2.ImageUrlInterceptor
import app.prefs.UserPrefsRepo
import app.settings.SettingsRepository
import app.settings.AppStartupCoroutine
import app.settings.LoadImageAllowList
import app.storage.ClosableStore
import app.sync3.RealtimePreferencesSync
import app.sync3.RemoteSyncService
import app.sync3.SupabaseRemoteSync
import app.sync4.PlaylistSyncRepository
import app.sync4.PreferenceSyncRepository
import app.trending.TrendingRepository
import app.watchprogress.WatchProgressRepository
import com.dradevex.data.cache.PlaylistCacheDatabase
import com.dradevex.recording.RecordingWatchdogWorker
import java.util.concurrent.TimeUnit

class DradeVexApp : Application(), o4.f_2 {

    private val applicationScope = g9.D_2.c(g9.D_2.e() + n9.d_2.s + ScopeExceptionHandler(g9.y_2.q, 5))
    private val appInitializer = g9.D_2.b()
    private val onlineState = j9.d0_2.c(false)
    val onlineStateFlow = j9.Y_2(onlineState)
    private val imageLoaderLazy = lazy(AppProvider(this, 4))

    /**
     * Volatile makes a new list assigned on one thread visible to readers on others.
     */
    @Volatile var pendingItems: List<Any> = emptyList()
    val imageLoader: UserPrefsRepo
        get() = imageLoaderLazy.value as UserPrefsRepo

    private val lazyServiceW = lazy(AppProvider(this, 11))

    private val lazyServiceX = lazy(AppProvider(this, 12))

    private val lazyServiceY = lazy(AppProvider(this, 13))

    private val lazyServiceZ = lazy(AppProvider(this, 14))

    private val lazyServiceA = lazy(AppProvider(this, 15))

    init {
        IndexedAction(5)
    }

    private val httpFactory = ProviderPair().apply {
        first = AppProvider(this@DradeVexApp, 16)
        second = AppProvider(this@DradeVexApp, 17)
    }

    private val primaryEvents = j9.d0_2.c(null)
    val primaryEventsReadOnly = j9.Y_2(primaryEvents)

    private val secondaryEvents = j9.d0_2.c(null)
    private val isForeground = j9.d0_2.c(false)
    val isForegroundReadOnly = j9.Y_2(isForeground)
    private val cacheDatabaseLazy = lazy(AppProvider(this, 18))
    private val libraryDatabaseLazy = lazy(AppProvider(this, 5))

    private val jsonSerializer = FunctionHolder().apply {
        function = StatFsFreeBytesFunction.STATFS_FREE_BYTES
    }
    private val workManagerLazy = lazy(AppProvider(this, 8))

    companion object {
        const val FLAG_NONE = 0
    }

    lateinit var xtreamApiService: XtreamApiService
    lateinit var navigationStateManager: SessionHub
    lateinit var authRepository: AuthRepository
    lateinit var syncClient: RemoteSyncService
    lateinit var supabaseClient: q6.b_2
    lateinit var supabaseRemoteSync: SupabaseRemoteSync
    lateinit var okHttpClient: J9.v_2
    lateinit var secondaryHttpClient: J9.v_2
    lateinit var playlistCacheRepository: PlaylistCacheRepository
    lateinit var playlistSyncRepository: PlaylistSyncRepository
    lateinit var preferenceSyncRepository: PreferenceSyncRepository
    lateinit var realtimePreferencesSync: RealtimePreferencesSync
    lateinit var recordingsRepository: RecordingsRepository
    lateinit var trendingRepository: TrendingRepository
    lateinit var watchProgressRepository: WatchProgressRepository
    lateinit var favoritesRepository: FavoritesRepository
    lateinit var entitlementsRepository: EntitlementsRepository
    lateinit var profileRepository: FavoritesStore
    lateinit var epgRepository: EpgRepository
    lateinit var settingsRepository: SettingsRepository
    lateinit var database: PlaylistCacheDatabase
    lateinit var downloadManager: EpgSearchRepository
    lateinit var userSettingsRepository: RecordingRetention
    override fun onCreate() {
        super.onCreate()

        // Install the log writers
        val logger = n4.h_2.s
        val writers = arrayOf<n4.e_2>(DedupingLogger())
        val loggerConfig = logger.q_3 as n4.d_2
        val writerList = writers.toList()
        // The writer list is swapped in one assignment under the config's monitor, so code locking
        // the same object never sees a partial update.
        synchronized(loggerConfig) {
            loggerConfig.b = writerList
        }

        // Navigation state and the flows derived from it
        val sessionHub = SessionHub()
        val navigationState = j9.d0_2.c(NavigationState())
        // The state must be set before the derived flows below are built from it.
        sessionHub.state = navigationState
        j9.Y_2(navigationState)
        val navigationScope = g9.D_2.c(g9.D_2.e() + g9.N_2.a)
        val primaryFlow = j9.d0_2.k(SnapshotHolder(navigationState, 1))
        val started = j9.g0_2.a
        // Each derived flow starts from the current state's value, so collectors get a value
        // before the first emission.
        sessionHub.primaryStateFlow = j9.d0_2.t(
            primaryFlow,
            navigationScope,
            started,
            (navigationState.value as NavigationState).primaryState,
        )
        j9.d0_2.t(
            j9.d0_2.k(SnapshotHolder(navigationState, 2)),
            navigationScope,
            started,
            (navigationState.value as NavigationState).secondaryState,
        )
        sessionHub.miniPlayerTileFlow = NavigationSlot(1)
        sessionHub.miniPlayerState = NavigationSlot(0)
        navigationStateManager = sessionHub

        val ioDispatcher = n9.d_2.s
        // Both startup jobs run in applicationScope, so cancelling that scope stops them.
        g9.D_2.A(applicationScope, ioDispatcher, null, LoadImageAllowList(this, null), 2)

        g9.D_2.A(applicationScope, ioDispatcher, null, AppStartupCoroutine(this, null), 2)

        // Recording watchdog, run every 15 minutes as unique periodic work.
        val watchdogRequest = Z3.y_2(
            RecordingWatchdogWorker::class.java,
            15L,
            TimeUnit.MINUTES,
        ).b() as Z3.z_2
        // Work is enqueued under a fixed name, so each process start refers to the same periodic
        // job.
        a4.r_2.r0(applicationContext).p0("recording_watchdog", watchdogRequest)
    }

    /**
     * Reading value on these lazies creates a database that was never opened just so it can be
     * closed. Android calls onTerminate only on emulated processes, so this path never runs on a
     * device.
     */
    override fun onTerminate() {
        super.onTerminate()
        (cacheDatabaseLazy.value as ClosableStore).close()
        (libraryDatabaseLazy.value as ClosableStore).close()
        // The scope is cancelled after the databases are closed, which also cancels the startup
        // coroutines launched from onCreate.
        g9.D_2.j(applicationScope, null)
    }

    /**
     * Suspends until application initialization has completed.
     */
    suspend fun initializeAsync() {
        appInitializer.O()
    }

    override fun K(): o4.l_2 {
        val systemService = getSystemService("activity")
        val manager = systemService as? ActivityManager
        // Bit 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP; with it set, the large memory class
        // sizes the cache instead of the normal one.
        val isLargeHeap = (applicationInfo.flags and 0x100000) != 0
        val memoryClassMb = if (manager == null) {
            // Without an ActivityManager the size is derived from a fixed 256 MB.
            256
        } else {
            val memoryClass = manager.memoryClass
            val largeMemoryClass = manager.largeMemoryClass
            if (isLargeHeap) largeMemoryClass else memoryClass
        }
        // Memory cache: 15% of the memory class on low-RAM devices, 20% otherwise, at least 16 MiB
        val cacheBytes =
            memoryClassMb * 1048576L * (if (manager != null && manager.isLowRamDevice) 15L else 20L) / 100L
        // Multiplying before dividing, in Long, keeps the result exact and free of Int overflow.
        // For example, 256 MB at 20% gives 53,687,091 bytes; 64 MB on a low-RAM device at 15%
        // gives 10,066,329, which is raised to the 16,777,216 floor.
        val memoryCacheBytes = if (cacheBytes < 16777216L) 16777216L else cacheBytes

        val builder = E5.t_2(this)
        builder.s = lazy(SizedAppProvider(this, memoryCacheBytes, 1))
        builder.t = lazy(AppProvider(this, 9))

        val defaults = builder.r as y4.b_2
        // Every field is copied from the defaults except one, which is forced to ENABLED. The
        // argument order must match the constructor.
        builder.r = y4.b_2(
            defaults.a,
            defaults.b,
            defaults.c,
            defaults.d,
            defaults.e,
            defaults.f,
            defaults.g,
            defaults.h,
            defaults.i,
            defaults.j,
            defaults.k,
            defaults.l,
            y4.a_2.ENABLED,
            defaults.n,
            defaults.o,
        )

        val options = builder.v as B4.i_2
        // Only the third option changes; the rest keep their defaults.
        builder.v = B4.i_2(options.a, options.b, true, options.d, options.e)

        val interceptors = ArrayList<Any?>()
        val group2 = ArrayList<Any?>()
        val group3 = ArrayList<Any?>()
        val group4 = ArrayList<Any?>()
        val group5 = ArrayList<Any?>()
        // Only the first list gets an entry; the other four are passed empty.
        interceptors.add(ImageUrlInterceptor(AppProvider(this, 10)))
        builder.u = o4.b_2(
            m2.a_2.I(interceptors),
            m2.a_2.I(group2),
            m2.a_2.I(group3),
            m2.a_2.I(group4),
            m2.a_2.I(group5),
        )
        return builder.e()
    }

    fun emitSecondaryEvent(event: AppEvent) {
        secondaryEvents.k(null, event)
    }

    fun emitPrimaryEvent(event: AppEvent) {
        primaryEvents.k(null, event)
    }
}
