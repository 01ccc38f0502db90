/*
 * Applies an initial focus index once by recording it, logging it, handing the item's cached
 * requester to onFocusResult, scrolling it toward mid-viewport and then publishing it to
 * focusFlow.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import app.network2.FocusLogger
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

internal suspend fun initialFocusSetter(
    initialIndex: Int?,
    items: List<String>,
    onFocusResult: ((FocusRequester?) -> Unit)?,
    listName: String,
    scroller: LazyListState,
    navigator: MutableIntState,
    cache: MutableMap<String, FocusRequester>,
    focusFlow: MutableState<Int?>
) {
    if (initialIndex == null || initialIndex < 0 || initialIndex >= items.size) {
        onFocusResult?.invoke(null)
        return
    }

    // When navigator already holds this index, nothing runs, not even the callback.
    if (navigator.intValue == initialIndex) {
        return
    }

    navigator.intValue = initialIndex
    FocusLogger.logFocusAttempt(
        "SubNavigationLayout-$listName",
        "initialFocusIndex=$initialIndex",
        items.getOrNull(initialIndex) ?: "Unknown",
        "MIDDLE"
    )
    onFocusResult?.invoke(items.getOrNull(initialIndex)?.let { cache.getOrPut(it) { FocusRequester() } })
    // Index 8 with 5 visible items scrolls to 8 - 2 = 6, small indices clamp to 0, and an
    // unmeasured list assumes 5.
    scroller.scrollToItem(initialIndex.takeIf { it != 0 }?.let { idx ->
        val visibleItems =
            scroller.layoutInfo.visibleItemsInfo.size.takeIf { size -> size > 0 } ?: 5
        (idx - visibleItems / 2).takeIf { it >= 0 } ?: 0
    } ?: 0)
    focusFlow.value = initialIndex
}
