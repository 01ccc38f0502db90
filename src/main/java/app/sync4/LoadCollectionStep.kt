package app.sync4

import app.cache.dao.LocalStreamPreference

class LoadCollectionStep(
    private val repository: AppDatabase,
    private val entries: List<LocalStreamPreference>,
    private val filters: List<LocalStreamPreference>,
    private val refresh: Boolean
) {
    /**
     * Forwards unchanged to AppDatabase.loadCollection, passing refresh straight through.
     */
    suspend operator fun invoke(): Any? =
        AppDatabase.loadCollection(repository, entries, filters, refresh)
}
