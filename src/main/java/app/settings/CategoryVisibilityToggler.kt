package app.settings

import android.util.Log
import app.cache.dao.CachedCategory
import app.parsing.splitParts
import app.regex.I0
import g9.J
import java.util.concurrent.CancellationException
import n9.d_2

suspend fun CategoryVisibilityToggler(
    category: CachedCategory,
    viewModel: SettingsViewModel,
    key: String,
    itemId: String,
    predicate: Boolean
) {
    try {
        val parsedCategory = category.categoryId.splitParts()
        val first = parsedCategory.first
        val second = parsedCategory.second

        // Returns early if either split part passes I0, yet finally still removes the key.
        if (first.I0() || second.I0()) {
            return
        }

        J(d_2.s) {
            LockedImportRunner(viewModel, category, itemId, predicate)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown, not logged.
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to toggle category visibility", e)
    } finally {
        // Runs on every exit path, including the early return.
        viewModel.pendingKeys.remove(key)
    }
}
