package app.catalog

import app.cache.dao.PlaylistCacheRepository
import app.importer.PlaylistImporter
import io.github.jan.supabase.SupabaseClient

/**
 * Startup builds it with the cloud client, the playlist cache and the callback that tells the
 * source listeners the sources changed, and hands it the importer once that exists (the importer
 * is built after it, hence a provider).
 */
class CatalogRefreshScheduler(
    val supabaseClient: SupabaseClient,
    val playlistCacheRepository: PlaylistCacheRepository,
    val onSourcesChanged: suspend () -> Unit,
) {
    private var playlistImporterProvider: (() -> PlaylistImporter)? = null

    fun setPlaylistImporterProvider(provider: () -> PlaylistImporter) {
        playlistImporterProvider = provider
    }
}
