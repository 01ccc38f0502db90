/*
 * Loads categories and providers as lookup maps into UI state once the app initializer has
 * finished. Both loads run inside coroutineScope, so a failure in one cancels the other and the
 * exception propagates.
 */
package app.search

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

class RunSafelyCollector(
    private val repo: SearchViewModel
) {

    suspend fun run() {

        // join runs before the try, so a cancellation while waiting leaves initialLoad
        // uncompleted.
        repo.app.appInitializer.join()
        try {
            coroutineScope {
                // Both lookups run concurrently before their results are awaited.
                val categoryMap = async {
                    // Example key: content type movie with category id 12 gives "movie::12". If
                    // keys repeat, the last name wins.
                    repo.app.playlistCacheRepository
                        .getCategories()
                        .associate { "${it.contentType}::${it.categoryId}" to it.categoryName }
                }

                val providersMap = async {
                    // Maps credentialId to provider name, and the later entry wins on a duplicate
                    // id.
                    repo.app.playlistCacheRepository
                        .loadProviders()
                        .associate { it.credentialId to it.name }
                }

                val categories = categoryMap.await()
                val providers = providersMap.await()

                repo._uiState.update {
                    it.copy(categories = categories, providers = providers)
                }
            }
        } finally {
            // Signals that the initial load has finished, also when it failed.
            repo.initialLoad.complete()
        }
    }
}
