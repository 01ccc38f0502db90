package app.sync4

/**
 * fetchStreamPrefs takes category before type, the reverse of this signature.
 */
internal suspend fun syncCategory(repository: PreferenceSyncRepository, type: String, category: String): Any? {
    val transform = PreferenceSyncRepository.prefsMapper
    return repository.fetchStreamPrefs(category, type)
}
