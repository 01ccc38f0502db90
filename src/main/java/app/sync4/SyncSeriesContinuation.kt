/*
 * Syncs category preferences for the category. checkSync casts this result to Boolean.
 */
package app.sync4

internal suspend fun syncSeries(repository: PreferenceSyncRepository, category: String): Any? {
    return repository.syncCategoryPrefs(category)
}
