package app.cache.search

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * DataStore edit that puts one query at the head of the stored history. The history is one string,
 * a query a line; a query already stored moves to the head instead of standing twice.
 */
class SaveValueAction(private val query: String) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        val stored = preferences[HISTORY_KEY]?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()
        preferences[HISTORY_KEY] = (listOf(query) + stored.filter { it != query }).joinToString("\n")
    }

    companion object {
        @JvmField val HISTORY_KEY = stringPreferencesKey("search_history")
    }
}
