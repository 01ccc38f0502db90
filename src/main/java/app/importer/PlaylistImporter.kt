package app.importer

import android.util.Log
import com.dradevex.data.cache.PlaylistCacheDatabase
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.AttributeHolder
import app.settings.SettingsRepository
import app.sync3.RestoreService
import app.sync3.SourceSyncEngine
import app.sync6.SyncScheduler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Brings the user's playlist sources into the local cache and resumes the provider imports that
 * did not finish: a provider whose import is still running carries a
 * `provider_import_pending_<id>` flag in the user preferences until the import work clears it.
 */
class PlaylistImporter(
    private val sourceSyncEngine: SourceSyncEngine,
    private val sourceDao: AttributeHolder,
    private val sourceCredentialDao: AttributeHolder,
    private val playlistCacheRepository: PlaylistCacheRepository,
    private val cacheRepository: PlaylistCacheRepository,
    private val database: PlaylistCacheDatabase,
    private val settingsRepository: SettingsRepository,
) {
    // Set once startup has built the restore service; the importer is usable before that.
    private var restoreService: RestoreService? = null

    fun setRestoreService(restoreService: RestoreService) {
        this.restoreService = restoreService
    }

    /**
     * Restores the sources of the signed-in account into the local source tables: the source sync
     * engine reconciles the stored sources and their credentials with the account's.
     */
    suspend fun restoreSources(sourceDao: AttributeHolder, sourceCredentialDao: AttributeHolder, db: PlaylistCacheDatabase) {
        sourceSyncEngine.sync()
    }

    /**
     * Starts the provider import work again when an import was left pending by the last run. The
     * import work runs for every pending provider at once, so it is enqueued a single time.
     */
    suspend fun resumePendingImports() {
        val pending = settingsRepository.pendingProviderImports.first()
        if (pending.isEmpty()) return
        try {
            SyncScheduler(settingsRepository.context).enqueueRetrySync(0L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PlaylistImporter", "Resuming ${pending.size} pending provider import(s) failed: ${e.javaClass.simpleName}")
        }
    }
}
