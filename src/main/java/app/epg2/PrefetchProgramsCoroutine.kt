package app.epg2

import androidx.compose.foundation.lazy.LazyListState
import app.xtream.models.XtreamCategory

/**
 * Scroll the grid back to the first channel when no channel is selected.
 */
internal suspend fun prefetchPrograms(
    allChannels: List<XtreamCategory>,
    selectedChannelIdRaw: String?,
    selectedChannelState: LazyListState,
) {
    if (allChannels.isEmpty()) return
    if (selectedChannelIdRaw.isNullOrEmpty()) {
        // Skips scrollToItem(0) when the first visible index already reads 0, so a repeated call does
        // nothing.
        if (selectedChannelState.firstVisibleItemIndex != 0) selectedChannelState.scrollToItem(0)
    }
}
