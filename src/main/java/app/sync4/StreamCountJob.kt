/*
 * Counts a category's live streams, updates its name, and returns the count as a CategoryRecord.
 */
package app.sync4

internal suspend fun streamCountJob(
    repository: PlaylistSyncRepository,
    categoryId: String,
    list: List<Any?>,
    categoryName: String
): CategoryRecord {
    // Empty list: no query, count 0.
    val count = if (list.isEmpty()) 0 else repository.countLiveStreams(categoryId, list)
    repository.updateCategory(categoryId, categoryName)
    return CategoryRecord(count)
}
