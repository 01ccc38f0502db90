package app.watchprogress

/**
 * Adds the given stream to the PendingWatchDelete table, then deletes its
 * local watch progress.
 */
class DeleteSeriesProgressAction(
    private val repository: WatchProgressRepository,
    private val credentialId: String,
    private val streamId: String,
    private val streamType: String,
) {

    /**
     * Records the pending delete before removing the local row, so a failure in between still
     * leaves it queued.
     */
    suspend operator fun invoke() {
        // 1. Add to PendingWatchDelete
        repository.pendingWatchDeleteDao.insert(PendingWatchDelete(credentialId, streamId, streamType))
        // 2. Attempt immediate local deletion
        repository.watchProgressDao.deleteByStream(credentialId, streamId, streamType)
    }
}
