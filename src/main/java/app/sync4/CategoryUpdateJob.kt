/*
 * Passes a stream id and category name to the repository's updateCategory.
 */
package app.sync4

internal suspend fun categoryUpdateJob(repository: PlaylistSyncRepository, streamId: String, categoryName: String) {
    repository.updateCategory(streamId, categoryName)
}
