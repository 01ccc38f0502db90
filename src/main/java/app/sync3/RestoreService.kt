package app.sync3

import android.util.Log
import app.cache.dao.AttributeHolder
import app.cache.dao.CachedProvider
import app.cache.dao.PlaylistCacheRepository
import app.favorites.FavoritesRepository
import app.importer.ImportCoordinator
import app.settings.SettingsRepository
import app.watchprogress.WatchProgressRepository
import com.dradevex.data.cache.PlaylistCacheDatabase
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Restores the signed-in account's IPTV sources on this device: once per signed-in user it writes
 * the account's sources that the local providers table lacks, marks each of them for import and
 * has the import coordinator's importer start the import, hands the local-only sources to the
 * source sync engine, and syncs the favorites.
 */
class RestoreService(
    private val supabaseClient: SupabaseClient,
    private val sourceSyncEngine: SourceSyncEngine,
    private val playlistCacheRepository: PlaylistCacheRepository,
    private val cacheRepository: PlaylistCacheRepository,
    private val database: PlaylistCacheDatabase,
    private val sourceDao: AttributeHolder,
    private val sourceCredentialDao: AttributeHolder,
    private val favoritesRepository: FavoritesRepository,
    private val watchProgressRepository: WatchProgressRepository,
    private val settingsRepository: SettingsRepository,
    private val syncFavorites: suspend () -> Any?,
) {
    private var importCoordinatorProvider: (() -> ImportCoordinator)? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // The user whose sources were restored last; a new sign-in restores again.
    @Volatile private var restoredUserId: String? = null

    init {
        scope.launch {
            supabaseClient.auth.sessionStatus.collect { status ->
                val userId = (status as? SessionStatus.Authenticated)?.session?.user?.id
                if (userId != null && userId != restoredUserId) {
                    restoredUserId = userId
                    restore()
                }
            }
        }
    }

    fun setImportCoordinatorProvider(provider: () -> ImportCoordinator) {
        importCoordinatorProvider = provider
    }

    private suspend fun restore() {
        try {
            val known = playlistCacheRepository.getProviderCredentialIds().toSet()
            val restored = sourceSyncEngine.fetchRemoteSources()
                .filter { it.id !in known && !it.dns.isNullOrBlank() && !it.username.isNullOrBlank() }
                .map { CachedProvider(it.id, it.name ?: "", it.dns!!, it.username!!, it.password ?: "", it.sortOrder, it.epgUrl, System.currentTimeMillis()) }
            if (restored.isNotEmpty()) {
                playlistCacheRepository.refreshEpisodes(restored)
                for (source in restored) settingsRepository.markProviderImportPending(source.credentialId)
                importCoordinatorProvider?.invoke()?.playlistImporter?.resumePendingImports()
            }
            sourceSyncEngine.sync()
            syncFavorites()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("RestoreService", "Restore failed: ${e.javaClass.simpleName}")
        }
    }
}
