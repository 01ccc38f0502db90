/*
 * Returns the visible items with channel numbers for their live entries, reloading the numbers
 * only when the live id list differs from the cached one. On failure it sets the view model's
 * error and caches an empty map, so the same ids are not retried.
 */
@file:Suppress("UNCHECKED_CAST")

package app.favorites2

import android.util.Log
import androidx.compose.runtime.MutableState
import app.favorites.CategoryEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun loadLiveChannelNumbers(
    visibleItems: List<CategoryEntity>,
    serverName: String,
    cachedChannelIds: MutableState<List<String>>,
    cachedNumbers: MutableState<Map<String, Int>?>,
    parser: FavoritesViewModel
): Pair<List<CategoryEntity>, Map<String, Int>?> {
    val currentLiveIds = visibleItems
        .filter { it.contentType == "live" }
        .map { it.contentId }
    // The comparison is ordered: the same ids in a new order count as a change and trigger a
    // reload.
    val hasChangedIds = currentLiveIds != cachedChannelIds.value
    if (!hasChangedIds) return Pair(visibleItems, cachedNumbers.value)
    val firstItem = visibleItems.firstOrNull()
    // The first visible item's credential replaces serverName whenever the list is non-empty.
    val effectiveServerName = firstItem?.credentialId ?: serverName
    val numbers = runCatching {
        parser.repository.loadStreamNumbers(effectiveServerName, currentLiveIds)
    }.getOrElse { throwable ->
        if (throwable is CancellationException) throw throwable
        Log.e("FavoritesViewModel", "getLiveChannelNumbers failed: ${throwable.message}")
        (parser._error as MutableStateFlow<String?>).value = "Couldn't load channel numbers. Favorite names may be missing their channel number."
        emptyMap()
    }
    cachedNumbers.value = numbers
    cachedChannelIds.value = currentLiveIds
    return Pair(visibleItems, cachedNumbers.value)
}
