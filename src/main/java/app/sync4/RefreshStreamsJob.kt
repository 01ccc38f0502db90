/*
 * Returns the repository's refresh result for the user, called with true.
 */
package app.sync4

suspend fun refreshStreamsJob(repository: PlaylistSyncRepository, userId: String): Any? {
    return repository.refresh(userId, true)
}
