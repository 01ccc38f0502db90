/*
 * Trims leading and trailing whitespace from query, then applies SaveValueAction with the result
 * through edit on the repository's preference store.
 */
package app.search

import app.cache.search.ContentRepositoryImpl
import app.cache.search.SaveValueAction
import androidx.datastore.preferences.core.edit

class SaveTrimmedValue(
    private val repo: SearchViewModel,
    private val query: String
) {

    suspend fun run() {

        val dataSource = (repo.filterSource as ContentRepositoryImpl).dataSource

        val trimmed = query.trim()
        dataSource.edit(
            SaveValueAction(trimmed)
        )
    }
}
