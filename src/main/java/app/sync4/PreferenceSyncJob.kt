/*
 * Delegates to epgSync.resetUnlistedCategories with key, value, entries, the repository's stream
 * DAO and a fixed tag string.
 */
package app.sync4

class PreferenceSyncJob(private val key: String, private val value: String, private val entries: ArrayList<String>, private val repository: PreferenceSyncRepository) {
    suspend operator fun invoke() = PreferenceSyncRepository.epgSync.resetUnlistedCategories(key, value, entries, repository.streamDao, "PreferenceSyncRepository")
}
