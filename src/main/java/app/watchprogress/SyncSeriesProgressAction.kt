package app.watchprogress

/**
 * Deletes the local watch progress of a series. The series entries stored
 * under the seriesId, or under one of the series' episodeIds, are first
 * added to the PendingWatchDelete table.
 */
class SyncSeriesProgressAction(
    private val repository: WatchProgressRepository,
    private val credentialId: String,
    private val seriesId: String,
    private val episodeSeriesId: Int?,
) : suspend () -> Int {

    /**
     * Returns the value reported by deleteBySeriesId. Every matching streamId is queued with
     * stream type "series" before the local delete runs.
     */
    override suspend operator fun invoke(): Int {
        // 1. Find all series streamIds of this seriesId (including its known episodeIds)
        val associatedStreamIds = repository.watchProgressDao
            .getStreamIdsBySeriesId(credentialId, seriesId, episodeSeriesId)

        // Skips the insert when nothing matches, so no empty batch reaches the DAO.
        if (associatedStreamIds.isNotEmpty()) {
            // 2. Add to PendingWatchDelete
            repository.pendingWatchDeleteDao.insert(
                associatedStreamIds.map { PendingWatchDelete(credentialId, it, "series") }
            )
        }
        // 3. Delete the series progress locally
        return repository.watchProgressDao.deleteBySeriesId(credentialId, seriesId, episodeSeriesId)
    }
}
