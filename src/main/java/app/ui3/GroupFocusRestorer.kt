/*
 * Restores the initial focus of a grouped list. It checks initialFocusIndex, records the chosen
 * category id in focusedValue, and hands the caller a cached FocusRequester for that id. It then
 * scrolls the list so the item sits near the middle of the visible window and publishes the id
 * through resultState. Shared MutableState flags decide whether a restore may run at all, and
 * PendingKeyGuard can take the id instead of letting it scroll.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.network2.FocusLogger

internal class GroupFocusRestorer(
    private val initialFocusIndex: Int?,
    private val itemCount: Int,
    private val onFocusChanged: ((FocusRequester?) -> Unit)?,
    private val skipFocus: Boolean,
    private val items: List<FlatCategoryItem>,
    private val groupTag: String,
    private val focusTracker: PendingKeyGuard,
    private val scrollState: LazyListState,
    private val focusedValue: MutableState<String?>,
    private val isFocusLocked: MutableState<Boolean>,
    private val isPendingFocus: MutableState<Boolean>,
    private val cache: SnapshotStateMap<String, FocusRequester>,
    private val resultState: MutableState<String?>
) {

    suspend fun restore() {
        val index = this.initialFocusIndex
        val callback = this.onFocusChanged
        val focusedVal = this.focusedValue
        // A missing or out-of-range index clears focus: the callback receives null and
        // focusedValue is reset.
        if (index == null || index < 0 || index >= this.itemCount) {
            callback?.invoke(null)
            focusedVal.value = null
            return
        }
        if (this.skipFocus) return
        val key = this.items.getOrNull(index)?.categoryId
        // Skips when the id is already focused, when focus is locked, or when another item holds
        // focus and no pending restore was requested.
        if (key == focusedVal.value || this.isFocusLocked.value || (!this.isPendingFocus.value && focusedVal.value != null)) return
        focusedVal.value = key
        val containerName = "GroupedSubNavigationLayout-${this.groupTag}"
        val desc = "initialFocusIndex=$index"
        val catName = this.items.getOrNull(index)?.categoryName ?: "Unknown"
        FocusLogger.logFocusAttempt(containerName, desc, catName, "MIDDLE")
        if (callback != null) {
            // getOrPut reuses one FocusRequester per category id, so repeated restores hand back
            // the same requester.
            callback.invoke(key?.let { this.cache.getOrPut(it) { FocusRequester() } })
        }
        var finalKey = key
        if (finalKey != null) {
            // A key equal to the guard's last key is dropped. While the guard is pending, the key
            // is stored in it and nothing scrolls.
            if (finalKey == this.focusTracker.lastKey) { finalKey = null }
            else if (this.focusTracker.pending) { this.focusTracker.key = finalKey; finalKey = null }
        }
        if (finalKey == null) return
        if (index == 0) {
            this.scrollState.scrollToItem(0)
        } else {
            // Center the target item within the currently visible window
            val listSize = this.scrollState.layoutInfo.visibleItemsInfo.size
            val safeListSize = if (listSize > 0) listSize else null
            val windowSize = safeListSize ?: 5
            // Example: index 10 with 5 visible items gives 10 - 2 = 8. When nothing is laid out
            // yet, the window defaults to 5.
            val desired = index - windowSize / 2
            val target = if (desired < 0) 0 else desired
            this.scrollState.scrollToItem(target)
        }
        // Only set after a scroll, so resultState holds ids that actually reached this point.
        this.resultState.value = finalKey
    }
}
