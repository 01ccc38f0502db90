/*
 * Returns the repository's save result for the user's list.
 */
package app.sync4

internal suspend fun saveStreamsJob(repository: PlaylistSyncRepository, userId: String, list: List<Any?>): Any? {
    return repository.save(userId, list)
}
