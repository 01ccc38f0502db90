/*
 * Toggles a cached category's visibility off the main thread by running the locked update on the
 * IO dispatcher, logging any non-cancellation failure and always removing the pending key in
 * finally.
 */
package app.settings

import android.util.Log
import app.cache.dao.CachedCategory
import app.catalog.parseCategoryKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CategoryVisibilityToggler(
    category: CachedCategory,
    viewModel: SettingsViewModel,
    key: String,
    itemId: String,
    predicate: Boolean
) {
    try {
        val parsedCategory = parseCategoryKey(category.categoryId)
        val first = parsedCategory.playlistId
        val second = parsedCategory.categoryId

        // Returns early if either split part is blank, yet finally still removes the key.
        if (first.isBlank() || second.isBlank()) {
            return
        }

        // The split parts are only checked here, and the update still receives the whole category
        // object.
        withContext(Dispatchers.IO) {
            LockedImportRunner(viewModel, category, itemId, predicate)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation keeps propagating instead of being
        // logged as a failure.
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to toggle category visibility", e)
    } finally {
        viewModel.pendingKeys.remove(key)
    }
}
