/*
 * Reconciles a new category list with focus state. It syncs the requester cache, which is keyed by
 * categoryId, then picks the item to keep focus from the previously focused stableKey. It reports
 * requesters to the callbacks and stores the list. Unless keepFocus is set or scrolling is off, it
 * also scrolls to that item and publishes its key.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal suspend fun itemSelectionUpdater(
    items: List<FlatCategoryItem>,
    cache: MutableMap<String, FocusRequester>,
    onFirstItem: ((FocusRequester?) -> Unit)?,
    onSelectedItem: ((FocusRequester?) -> Unit)?,
    initialIndex: Int?,
    onIndexItem: ((FocusRequester?) -> Unit)?,
    keepFocus: Boolean,
    focusState: PendingKeyGuard,
    scroller: LazyListState,
    shouldScroll: MutableState<Boolean>,
    focusedKeyFlow: MutableState<String?>,
    itemsFlow: MutableState<List<FlatCategoryItem>>,
    focusedItemFlow: MutableState<String?>
) {
    val keysSet = items.map { it.categoryId }.toHashSet()
    // Dropping requesters for vanished categories keeps the cache bounded, and missing ones get a
    // fresh requester below.
    cache.keys.retainAll(keysSet)

    items.forEach { item ->
        if (cache[item.categoryId] == null) {
            cache[item.categoryId] = FocusRequester()
        }
    }

    if (items.isEmpty()) {
        shouldScroll.value = false
    }

    val prevKey = focusedKeyFlow.value
    val candidateIndex = if (prevKey != null) {
        items.indexOfFirst { it.stableKey == prevKey }
    } else {
        -1
    }
    // Capture the fallback index from the previous item list before it is replaced.
    val prevIndex = if (prevKey != null) {
        itemsFlow.value.indexOfFirst { it.stableKey == prevKey }
    } else {
        -1
    }
    val fallbackIndex = when {
        items.isEmpty() -> -1
        // With prevIndex 4 and three new items, 4 - 1 = 3 clamps to 2, and a key absent from the
        // old list gives -2, clamped to 0.
        prevIndex < 0 || prevIndex >= items.size -> (prevIndex - 1).coerceIn(0, (items.size - 1).coerceAtLeast(0))
        else -> prevIndex
    }
    // Without a previous key nothing is selected, and initialIndex then only feeds onIndexItem.
    val bestIndex = if (candidateIndex >= 0) candidateIndex else if (prevKey != null) fallbackIndex else -1
    val key = items.getOrNull(bestIndex)?.stableKey

    if (onFirstItem != null) {
        val firstCatId = items.firstOrNull()?.categoryId
        onFirstItem(firstCatId?.let { cache[it] })
    }

    if (key != null) {
        onSelectedItem?.invoke(cache[items[bestIndex].categoryId])
    }

    val activeKey = key?.let { items[bestIndex].categoryId } ?: if (initialIndex != null) {
        items.getOrNull(initialIndex)?.categoryId
    } else {
        null
    }

    if (activeKey != null) {
        onIndexItem?.invoke(cache[activeKey])
    }

    itemsFlow.value = items

    // Returning here still leaves the cache, callbacks and itemsFlow updated, and only scrolling
    // and focusedItemFlow are skipped.
    if (keepFocus || !shouldScroll.value) return

    if (bestIndex < 0) {
        focusedItemFlow.value = null
        return
    }

    // The last key is skipped; while the guard is pending the key is stored instead of scrolled to.
    val newKey = when {
        key == null -> null
        key == focusState.lastKey -> null
        focusState.pending -> {
            focusState.key = key
            null
        }
        else -> key
    }
    if (newKey == null) return

    if (bestIndex == 0) {
        scroller.scrollToItem(0)
    } else {
        val visibleItems =
            scroller.layoutInfo.visibleItemsInfo.size.takeIf { it > 0 } ?: 5
        // With bestIndex 3 and 8 visible items, 3 - 4 is negative, so the list scrolls to 0.
        scroller.scrollToItem((bestIndex - visibleItems / 2).takeIf { it >= 0 } ?: 0)
    }
    focusedItemFlow.value = newKey
}
