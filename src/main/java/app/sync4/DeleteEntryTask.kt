/*
 * Hands a DeleteEntryTransaction for one track and playlist to the cache repository's transaction
 * runner; its arguments go trackId first.
 */
package app.sync4

import app.cache.dao.DeleteEntryTransaction

class DeleteEntryTask(private val repository: PlaylistSyncRepository, private val playlistId: String, private val trackId: String) {
    suspend operator fun invoke() {
        val playlistCacheRepository = repository.playlistCacheRepository
        playlistCacheRepository.transactionRunner.run(DeleteEntryTransaction(playlistCacheRepository, trackId, playlistId))
    }
}
