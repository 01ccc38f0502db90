/*
 * Builds the application's service graph once at startup, in a fixed order: the HTTP clients, then
 * the cloud client with its restored session, auth and entitlements, then the database and the
 * repositories on it, then the sync, import and restore services, and finally the wiring between
 * them. Several services take lambdas that read fields of the app only when called, so a field can
 * be assigned after the service that refers to it. Once wiring is done the services-ready job is
 * completed, and the housekeeping steps that follow each catch their own failures. The foreground
 * flag is set whatever the outcome.
 */
package app.settings

import app.sync3.RealtimePreferencesSync
import app.sync6.SyncScheduler
import android.util.Log
import app.auth.AuthRepository
import app.cache.dao.CredentialWriter
import app.cache.dao.PlaylistCacheProvider
import app.cache.dao.PlaylistCacheRepository
import app.cache.search.TransactionRunner
import app.catalog.CatalogRefreshScheduler
import app.catalog.SupabaseCatalogService
import app.catalog.SupabasePrefCache
import app.client.AppHelpers
import app.core.XtreamApiService
import app.diagnostics.StartupTrace
import app.entitlements.EntitlementsRepository
import app.favorites.FavoriteDataStore

import app.favorites.FavoritesStore
import app.favorites.FavoritesSyncService
import app.favorites.SeriesRepository
import app.importer.ImportCoordinator
import app.importer.PlaylistImporter
import app.importer.XtreamImportEngine
import app.network.AppDns
import app.sources.SourceChangeNotifier
import app.sources.SourceRemoteBridge
import app.sync3.RemoteSyncService
import app.sync3.RestoreService
import app.sync3.SourceSyncEngine
import app.sync3.SupabaseRemoteSync
import app.sync3.UserPreferencesRepository
import app.sync4.PlaylistSyncRepository
import app.sync4.PreferenceSyncRepository
import app.trending.TrendingRepository
import app.ui.AppProvider
import app.watchprogress.WatchProgressRepository
import app.network2.FocusLogger
import app.network2.LargeMediaInterceptor
import app.network2.StreamingEventListener
import com.dradevex.DradeVexApp
import com.dradevex.recording.RecordingService
import io.github.jan.supabase.auth.auth
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.net.Proxy
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shared by every warning and error logged below.
 */
private const val TAG = "DradeVexApp"

/**
 * Callers that wait on the app's initializer job are released partway through, before the
 * housekeeping steps run. A failure before that point reaches them as an exceptional completion,
 * not as a throw from here. Only cancellation propagates out of this function.
 */
internal suspend fun runAppStartup(app: DradeVexApp) {
    StartupTrace.enter()

    val applicationScope = app.applicationScope
    // Captured before the try so the finally block can reach it whatever fails.
    val _isForeground = app.isForeground
    // Completed normally only after every field the other services read has been assigned. It is
    // completed exceptionally if setup fails before that point.
    val servicesReadyJob = app.appInitializer

    try {
        // Create SSL context with the app's trust manager
        val (trustManager, sslSocketFactory) = AppHelpers.createDefaultSslContext()

        // Create primary OkHttpClient: no redirects, no proxy
        val builder = OkHttpClient.Builder()
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        // System proxy settings are ignored for every call made through this client and the one
        // derived from it.
        builder.proxy(Proxy.NO_PROXY)
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // With both redirect kinds off, a 3xx response reaches the caller as is.
        builder.followRedirects(false)
        builder.followSslRedirects(false)
        // Keeps up to 10 idle connections, each evicted after 5 minutes unused.
        builder.connectionPool(ConnectionPool(10, 5L, TimeUnit.MINUTES))
        builder.addInterceptor(LargeMediaInterceptor())
        // One listener per call: it logs failed API calls and leaves a stream's expected disconnects out.
        builder.eventListenerFactory { StreamingEventListener() }
        builder.dns(AppDns())
        app.okHttpClient = builder.build()
        // newBuilder copies the configuration and shares the primary client's connection pool and
        // dispatcher, so the two clients reuse the same connections.
        app.secondaryHttpClient = app.okHttpClient.newBuilder().build()
        // Ktor clients for the provider API and the account API run on those OkHttp clients.
        app.xtreamHttpClient = HttpClient(OkHttp) { engine { preconfigured = app.okHttpClient } }
        app.remoteSyncHttpClient = HttpClient(OkHttp) { engine { preconfigured = app.secondaryHttpClient } }

        app.xtreamApiService = XtreamApiService(app.xtreamHttpClient)

        // The cloud client (auth, PostgREST, realtime) at the configured address; its session is
        // loaded from storage before anything reads it.
        app.supabaseClient = AppHelpers.buildClient(app, Dispatchers.IO)
        // Must finish before AuthRepository is built on this client below.
        app.supabaseClient.auth.awaitInitialization()

        app.remoteSyncService = RemoteSyncService(app.remoteSyncHttpClient)
        app.supabaseRemoteSync = SupabaseRemoteSync(app)
        // This callback reads entitlementsRepository, which is only assigned on the next
        // statement. It works because the field is read when the callback runs, so AuthRepository
        // must not invoke it while being constructed.
        app.authRepository = AuthRepository(app.supabaseClient, app.remoteSyncService) {
            app.entitlementsRepository.hydrateFromStorage()
        }

        // Initialize EntitlementsRepository and kick off hydration
        app.entitlementsRepository = EntitlementsRepository(app.authRepository, app.imageLoader)

        // Entitlements hydration failure is non-fatal; cancellation still propagates.
        try {
            app.entitlementsRepository.hydrateFromStorage()
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch, which would otherwise swallow cancellation as a
            // hydrate failure.
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Entitlements hydrate failed (non-fatal): ${e.javaClass.simpleName}")
        }

        // Initialize database
        val db = PlaylistCacheProvider.getDatabase(app)
        app.database = db
        // The repositories built straight from the database; the recordings repository and its
        // retention policy come first, because the watch progress repository reads the latter.
        coroutineScope {
            // The blocks run one at a time in list order with the same scope. coroutineScope then
            // waits for any children they launch before the repositories below are built, so the
            // list's order is the dependency order.
            for (block in listOf(
                StartupInitializer(app, db, null),
                OpenPlaylistDatabase(app, db, null),
                PlaylistRepositorySetup(app, db, null),
                InitProgramRepository(app, db, null),
            )) {
                @Suppress("UNCHECKED_CAST")
                (block as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }

        // Reads recordingRetentionManager, which is assigned by one of the startup blocks above.
        app.watchProgressRepository = WatchProgressRepository(
            app.remoteSyncService,
            app.recordingRetentionManager,
            app.supabaseClient
        )
        // The scope is set before start so the repository has somewhere to run its work.
        app.watchProgressRepository.setScope(applicationScope)
        app.watchProgressRepository.start()
        // Lambdas are used here because playlistCacheRepository, restoreService and
        // favoritesSyncService are assigned further down. Calling these providers before then
        // would fail.
        app.watchProgressRepository.setPlaylistCacheProvider { app.playlistCacheRepository }
        app.watchProgressRepository.setFavoritesProvider { app.favoritesRepository }
        app.watchProgressRepository.setRestoreServiceProvider { app.restoreService }
        app.watchProgressRepository.setFavoritesSyncAction { app.favoritesSyncService.syncFavorites() }

        app.playlistCacheRepository = PlaylistCacheRepository(
            db.cacheDatabase(),
            db.channelDao(),
            db.vodStreamDao(),
            SeriesRepository(db.providerRepository(), db.sharedStateHolder(), db.seriesEpisodeDao()),
            CredentialWriter(db),
            db.dataHolder(),
            db.cacheDao(),
            db.attributeHolder(),
            db,
            app,
            TransactionRunner(db)
        )
        // Now that the cache repository exists, it is handed over directly as well as through the
        // provider set earlier.
        app.watchProgressRepository.setPlaylistCacheRepository(app.playlistCacheRepository)
        app.settingsRepository = app.imageLoader
        // The preload service is built by its startup block once the API service and the cache
        // repository it takes are assigned.
        coroutineScope {
            // Run in its own coroutineScope so anything it launches finishes before the preference
            // cache and catalog services are built.
            @Suppress("UNCHECKED_CAST")
            (OpenSyncSession(app, db.categoryPreferenceDao(), db.streamPreferenceDao(), null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        val supabasePrefCache = SupabasePrefCache(app.supabaseClient, db.categoryPreferenceDao(), db.streamPreferenceDao())
        // The account's category preferences stand in where the local mirror lacks a type.
        supabasePrefCache.setServerFallback { credentialId -> UserPreferencesRepository(app.supabaseClient).loadCategoryPreferences(credentialId) }
        // Catalog reads go through the preference cache, so the server fallback set above also
        // applies here.
        app.playlistSyncRepository = PlaylistSyncRepository(
            SupabaseCatalogService(app.supabaseClient, supabasePrefCache),
            app.playlistCacheRepository
        )
        app.trendingRepository = TrendingRepository(
            app.supabaseClient,
            app.playlistCacheRepository,
            supabasePrefCache,
            app.entitlementsRepository
        )
        app.preferenceSyncRepository = PreferenceSyncRepository(
            UserPreferencesRepository(app.supabaseClient),
            db.categoryPreferenceDao(),
            db.streamPreferenceDao(),
            app.playlistCacheRepository,
            app.playlistCacheRepository,
            db,
            app.imageLoader
        )

        // Live preference sync over the same stores (the app reads it for its realtime changes,
        // pushes and the watch-history echo window).
        app.realtimePreferencesSync = RealtimePreferencesSync(
            app.supabaseClient,
            UserPreferencesRepository(app.supabaseClient),
            app.playlistCacheRepository,
            app.playlistCacheRepository,
            db,
            db.categoryPreferenceDao(),
            db.streamPreferenceDao(),
            app.supabaseRemoteSync,
            app.supabaseRemoteSync,
            app.imageLoader,
            SyncScheduler(app)
        )
        // Watch-history resyncs need the cloud licence.
        @Suppress("UNCHECKED_CAST")
        app.realtimePreferencesSync.setCloudActive(AppProvider(app, 20) as () -> Boolean)
        // Local preference pushes open the realtime sync's echo window.
        app.preferenceSyncRepository.wireRealtimeSync(app.realtimePreferencesSync)

        // The user's sources and their credentials are the rows of the providers table.
        val sourceDao = db.attributeHolder()
        // Both the source and credential roles are served by the same holder object.
        val sourceCredentialDao = db.attributeHolder()
        val sourceChangeNotifier = SourceChangeNotifier(app.supabaseClient, sourceDao, sourceCredentialDao)
        // The engine loads providers from the cache repository each time it syncs. It reports
        // changes back through the notifier.
        val sourceSyncEngine = SourceSyncEngine(
            app.supabaseClient,
            { app.playlistCacheRepository.loadProviders() },
            { sourceChangeNotifier.notifySourcesChanged() }
        )
        // The notifier and the engine refer to each other. The engine reaches the notifier through
        // a lambda because the notifier is built first. The notifier reaches the engine through
        // this listener, added after both exist.
        sourceChangeNotifier.addListener { sourceSyncEngine.sync() }

        app.playlistImporter = PlaylistImporter(
            sourceSyncEngine,
            sourceDao,
            sourceCredentialDao,
            app.playlistCacheRepository,
            app.playlistCacheRepository,
            db,
            app.imageLoader
        )
        val xtreamImportEngine = XtreamImportEngine(
            app.xtreamApiService,
            app.playlistCacheRepository,
            sourceDao,
            sourceCredentialDao
        )
        val sourceRemoteBridge = SourceRemoteBridge(app.supabaseClient, sourceChangeNotifier)
        app.importCoordinator = ImportCoordinator(
            app.xtreamApiService,
            app.playlistCacheRepository,
            xtreamImportEngine,
            sourceRemoteBridge,
            app.imageLoader,
            app.playlistImporter
        )
        // A refresh raises a source change, which through the listener above triggers a source
        // sync.
        app.catalogRefreshScheduler = CatalogRefreshScheduler(app.supabaseClient, app.playlistCacheRepository) {
            sourceChangeNotifier.notifySourcesChanged()
        }
        app.catalogRefreshScheduler.setPlaylistImporterProvider { app.playlistImporter }

        coroutineScope {
            // Awaited before wiring continues. The importer only receives its restore service
            // further down, so this runs without one.
            app.playlistImporter.restoreSources(sourceDao, sourceCredentialDao, db)
        }

        // The watch history is the watch progress repository itself (the player's progress tracker
        // is handed it when each player is built).
        app.watchProgressRepository.setWatchHistoryRepository(app.watchProgressRepository)
        // Setting the DAO and the favorites repository after the earlier providers gives the
        // repository direct references for the rest of its life.
        app.watchProgressRepository.setWatchProgressDao(db.watchProgressDao())
        app.watchProgressRepository.setFavoritesRepository(app.favoritesRepository)

        val favoriteSyncPreferences = FavoriteDataStore(app.imageLoader.dataStore)
        app.watchProgressRepository.setFavoriteSyncPreferences(favoriteSyncPreferences)
        // The trailing lambda pushes favorite inserts through the remote sync whenever the service
        // needs it.
        app.favoritesSyncService = FavoritesSyncService(
            app.favoritesRepository,
            app.watchProgressRepository,
            favoriteSyncPreferences
        ) { app.supabaseRemoteSync.pushFavoriteInserts() }
        app.favoritesSyncHelper = FavoritesStore(app.favoritesRepository, favoriteSyncPreferences, app.favoritesSyncService)

        // Initialize IPTV restore service
        app.restoreService = RestoreService(
            app.supabaseClient,
            sourceSyncEngine,
            app.playlistCacheRepository,
            app.playlistCacheRepository,
            db,
            sourceDao,
            sourceCredentialDao,
            app.favoritesRepository,
            app.watchProgressRepository,
            app.imageLoader
        ) {
            app.favoritesSyncService.syncFavorites()
        }
        // Given as a provider, matching how the other cross-service links above are made.
        app.restoreService.setImportCoordinatorProvider { app.importCoordinator }
        app.watchProgressRepository.setFavoritesSyncProvider { app.favoritesSyncService }
        app.playlistImporter.setRestoreService(app.restoreService)

        // Every field the other services read is assigned by now. Waiters may run while the
        // housekeeping below is still in progress.
        servicesReadyJob.complete()

        // Non-critical startup work below must not abort initialization if it throws.
        runCatching {
            // Only the first emitted value is read, so later changes to the setting are not picked
            // up here.
            app.imageLoader.debugLoggingEnabled.first()
        }.onSuccess { enabled ->
            FocusLogger.setEnabled(enabled)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Log.w(TAG, "FocusLogger init failed (non-fatal): ${e.message}")
        }

        // Set here on success; the finally block sets it again in every outcome.
        app.isForeground.value = true

        // Mark stale recordings at most once every 6 hours (21,600,000 ms), skipping active ones.
        runCatching {
            val lastCheck = app.imageLoader.recordingsStaleLastCheckMs.first()
            val now = System.currentTimeMillis()
            // The check is strict. For example, a last check at 10:00 and now at 16:00 is exactly
            // 21,600,000 ms, so nothing runs; one millisecond later it runs. The timestamp is
            // stored only after marking succeeds, so a failure retries on the next start.
            if (now - lastCheck > 21_600_000L) {
                app.recordingsRepository.markStaleScheduledAsFailed(RecordingService.activeRecordingIds.toSet())
                app.imageLoader.setRecordingsStaleLastCheckMs(now)
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Log.w(TAG, "Mark stale recordings failed (non-fatal): ${e.message}")
        }

        // Launched in the application scope and not awaited, so pending imports resume alongside
        // the steps below and outlive this function.
        applicationScope.launch {
            app.playlistImporter.resumePendingImports()
        }

        // Migrate legacy providers only when the providers table is empty and the migration hasn't run yet.
        runCatching {
            val providerCount = app.playlistCacheRepository.getProviderCredentialIds().size
            val migrated = app.imageLoader.legacyProviderMigrationDone.first()
            // A non-empty providers table skips the migration even if the done flag was never set.
            if (providerCount == 0 && !migrated) {
                coroutineScope {
                    ProviderSettingsLoader(app).load()
                }
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Log.w(TAG, "Legacy provider migration failed (non-fatal): ${e.message}")
        }

        runCatching {
            // Called with this coroutine's own continuation, so the clear may finish at once or
            // suspend until it completes.
            suspendCoroutineUninterceptedOrReturn<Any?> { IptvKeys.clearStoredCredentials(app.imageLoader.dataStore, it) }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Log.w(TAG, "Legacy IPTV password clear failed (non-fatal): ${e.message}")
        }

        // Trim watch history per source at most once every 6 hours (21,600,000 ms).
        runCatching {
            val lastCleanup = app.imageLoader.watchProgressLastCleanupMs.first()
            val now = System.currentTimeMillis()
            if (now - lastCleanup > 21_600_000L) {
                // Each source gets three prunes: orphaned progress, then VOD and series progress
                // past their retention days. For example, two sources make six prune calls.
                val sources = app.playlistCacheRepository.loadProviders()
                val limits = app.imageLoader.retentionPreferences.first()
                for (source in sources) {
                    app.watchProgressRepository.pruneOrphanedProgress(source.credentialId)
                    app.watchProgressRepository.pruneProgress("vod", limits.vodWatchProgressRetentionDays, source.credentialId)
                    app.watchProgressRepository.pruneProgress("series", limits.seriesWatchProgressRetentionDays, source.credentialId)
                }
                // With no sources, the same three prunes run once with an empty credential id.
                if (sources.isEmpty()) {
                    app.watchProgressRepository.pruneOrphanedProgress("")
                    app.watchProgressRepository.pruneProgress("vod", limits.vodWatchProgressRetentionDays, "")
                    app.watchProgressRepository.pruneProgress("series", limits.seriesWatchProgressRetentionDays, "")
                }
                app.watchProgressRepository.cleanupOnStartup()
                // Written only after every prune and the cleanup succeed, so a failure midway
                // repeats the whole pass on the next start.
                app.imageLoader.setWatchProgressLastCleanupMs(now)
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Log.w(TAG, "Watch progress startup cleanup failed (non-fatal): ${e.message}")
        }
    } catch (e: CancellationException) {
        // Never convert coroutine cancellation into an initialization failure.
        throw e
    } catch (e: Exception) {
        Log.e(TAG, "Application initialization failed", e)
        // A failure after the ready job was completed is only logged, since waiters have already
        // been released.
        if (!servicesReadyJob.isCompleted) {
            servicesReadyJob.completeExceptionally(e)
        }
    } finally {
        // Also runs on cancellation and on failure, so the flag never stays unset after startup
        // ends.
        _isForeground.value = true
    }
}
