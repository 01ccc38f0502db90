package app.data

/**
 * The catalog source that the catalog-search role of
 * [app.cleanup.PlaybackRecoveryManager] keeps beside its [MediaRepository].
 */
interface CatalogRepository
