/*
 * Refreshes stream preferences for the category. checkSync expects a Boolean Pair back.
 */
package app.sync4

internal suspend fun syncDetails(repository: PreferenceSyncRepository, category: String): java.io.Serializable {
    return repository.refreshStreamPrefs(category)
}
