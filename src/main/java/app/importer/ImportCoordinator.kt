package app.importer

import app.cache.dao.PlaylistCacheRepository
import app.core.XtreamApiService
import app.settings.SettingsRepository
import app.sources.SourceRemoteBridge

/**
 * Coordinates provider imports: the Xtream engine fills the cache, the remote bridge tells the
 * account about changed sources, and the playlist importer tracks pending imports.
 */
class ImportCoordinator(
    val xtreamApiService: XtreamApiService,
    val playlistCacheRepository: PlaylistCacheRepository,
    val xtreamImportEngine: XtreamImportEngine,
    val sourceRemoteBridge: SourceRemoteBridge,
    val settingsRepository: SettingsRepository,
    val playlistImporter: PlaylistImporter,
)
