package app.settings

import app.cache.dao.CachedCategory

suspend fun LockedImportRunner(
    viewModel: SettingsViewModel,
    category: CachedCategory,
    itemId: String,
    predicate: Boolean
) {
    viewModel.visibilityMutex.lock()
    // The unlock in finally runs even when the update throws.
    try {
        viewModel.updateCategoryVisibility(category, itemId, predicate)
    } finally {
        viewModel.visibilityMutex.unlock(null)
    }
}
