package app.cache.search

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Search history kept in the search_history DataStore, newest query first. */
class ContentRepositoryImpl(@JvmField val dataSource: DataStore<Preferences>) : ContentRepository {

    /** Saves the query as given. */
    suspend fun save(query: String) {
        dataSource.edit(SaveValueAction(query))
    }

    /** Saves the query without its surrounding whitespace. */
    override suspend fun recordSearch(query: String) {
        save(query.trim())
    }

    override suspend fun clearSearchHistory() {
        dataSource.edit { it.remove(SaveValueAction.HISTORY_KEY) }
    }
}
