/*
 * Persists a category's chosen sort mode optimistically. The new mode goes first into the UI
 * state's sort-mode map, then to the playlist cache repository, then to the preference sync
 * repository. If the cache step fails, the previous mode is restored in the UI map and the call
 * stops. If the preference upsert fails or throws, the previous mode is sent back to the cache
 * before the UI map is restored. Only a successful upsert keeps the new mode and triggers a
 * refresh of that category type.
 */
package app.player2

import android.util.Log
import app.util.parseCategoryId
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

internal class PersistSortMode(
    private val categoryId: String,
    private val type: String,
    private val viewModel: PlayerViewModel,
    private val newSortMode: SortMode
) {
    suspend operator fun invoke() {
        // A missing credential id becomes an empty string, so the blank check below covers both
        // null and empty.
        val (credentialId, bareCatId) = parseCategoryId(categoryId).let { (it.credentialId ?: "") to it.bareCategoryId }
        // Returns before any state change if either id is blank.
        if (credentialId.isBlank() || bareCatId.isBlank()) return
        // Maps UI type names to the cache's names, for example "tv" becomes "LIVE_TV", and any
        // other value passes through unchanged. Only the cache calls use this value; the
        // preference calls get the raw type.
        val normalizedType = when (type) {
            "movies" -> "MOVIES"
            "series" -> "SERIES"
            "tv" -> "LIVE_TV"
            else -> type
        }

        // Captured before the optimistic update so every rollback path can restore it; a category
        // with no entry falls back to SortMode.DEFAULT.
        val previousSortMode = viewModel.uiState.value.categorySortModes[categoryId] as SortMode?
            ?: SortMode.DEFAULT
        // Looked up but not used
        val savedStepIndex = viewModel.categoryHistory[viewModel.uiState.value.selectedType]

        // The UI shows the new mode before any storage call runs.
        updateSortModes { it + (categoryId to newSortMode) }

        try {
            viewModel.app.playlistCacheRepository
                .clearSeriesCache(categoryId, normalizedType, newSortMode.value)
        } catch (e: Throwable) {
            // Cancellation is rethrown without a rollback, so the UI map keeps the new mode.
            if (e is CancellationException) throw e
            Log.e("PlayerViewModel", "Failed to write sort mode for category $categoryId", e)
            updateSortModes { it + (categoryId to previousSortMode) }
            return
        }

        try {
            val cache = viewModel.app.playlistCacheRepository
            val existingCat = cache.getCategoryById(categoryId, normalizedType)
            // Keeps the category's stored visibility, custom name and order, defaulting to visible
            // and order 0 when the cache has no entry, so only the sort mode changes.
            val storeResult = viewModel.app.preferenceSyncRepository.upsertCategoryPref(
                /* credentialId = */ credentialId,
                /* categoryId = */ bareCatId,
                /* categoryType = */ type,
                /* isVisible = */ existingCat?.isVisible ?: true,
                /* customName = */ existingCat?.customCategoryName,
                /* sortOrder = */ existingCat?.sortOrder ?: 0,
                /* sortMode = */ newSortMode.value
            )
            // This is the only path that returns with the new mode kept.
            if (storeResult.isSuccess) {
                viewModel.app.preferenceSyncRepository
                    .refreshCategoryType(credentialId, type)
                return
            } else {
                val err = storeResult.exceptionOrNull()
                Log.w(
                    "PlayerViewModel",
                    "Failed to push sort mode to Supabase — rolling back: ${err?.javaClass?.simpleName}"
                )
                // Reverts the cache to the previous mode; the UI map is restored after the try
                // block.
                viewModel.app.playlistCacheRepository
                    .clearSeriesCache(
                        categoryId,
                        normalizedType,
                        previousSortMode.value
                    )

            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e(
                "PlayerViewModel",
                "Failed to push sort mode for category $categoryId — rolling back",
                e
            )
            viewModel.app.playlistCacheRepository
                .clearSeriesCache(categoryId, normalizedType, previousSortMode.value)

        }
        // Reached after either a failed upsert result or an exception in the second block,
        // restoring the UI map to the previous mode.
        updateSortModes { it + (categoryId to previousSortMode) }
    }

    /**
     * Runs the transform through MutableStateFlow.update, which retries when the state changes
     * concurrently, so no map read-modify-write is lost.
     */
    private fun updateSortModes(transform: (Map<String, SortMode>) -> Map<String, SortMode>) {
        @Suppress("UNCHECKED_CAST")
        viewModel.uiState.update { it.copy(categorySortModes = transform(it.categorySortModes as Map<String, SortMode>)) }
    }
}
