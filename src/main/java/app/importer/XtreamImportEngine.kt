package app.importer

import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.AttributeHolder
import app.core.XtreamApiService

/**
 * Imports a provider's Xtream catalog: reads it through the Xtream API and stores it in the
 * playlist cache under the provider's source and credentials.
 */
class XtreamImportEngine(
    val xtreamApiService: XtreamApiService,
    val playlistCacheRepository: PlaylistCacheRepository,
    val sourceDao: AttributeHolder,
    val sourceCredentialDao: AttributeHolder,
)
