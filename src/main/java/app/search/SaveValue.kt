/*
 * Casts filterSource to ContentRepositoryImpl, then passes the untrimmed query to its save.
 */
package app.search

import app.cache.search.ContentRepositoryImpl

class SaveValue(
    private val repo: SearchViewModel,
    private val query: String
) {

    suspend fun run() {

        val contentRepository = repo.filterSource as ContentRepositoryImpl
        contentRepository.save(query)
    }
}
