/*
 * Fetches stream preferences for one category and content type. Category is passed before type.
 */
package app.sync4

internal suspend fun syncCategory(repository: PreferenceSyncRepository, type: String, category: String): Any? {
    val transform = PreferenceSyncRepository.epgSync
    return repository.fetchStreamPrefs(category, type)
}
