package app.cache.dao

/**
 * Loads the stored data for the playlist and syncs it against the source.
 */
internal class FetchAndStoreStep(
    private val repository: PlaylistCacheRepository,
    private val playlistId: String,
    private val sourceUrl: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The streams to keep are read first because the sync call takes them as an argument.
        val credentials = repository.collectStreamIdsByType(playlistId)
        PlaylistCacheRepository.syncCategory(repository, playlistId, sourceUrl, credentials)
    }
}
