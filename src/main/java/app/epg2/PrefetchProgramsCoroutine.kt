package app.epg2

import F.B_2
import app.xtream.models.XtreamCategory

/**
 * Scroll the grid back to the first channel when no channel is selected.
 */
internal suspend fun prefetchPrograms(
    allChannels: List<XtreamCategory>,
    selectedChannelIdRaw: String?,
    selectedChannelState: B_2,
) {
    if (allChannels.isEmpty()) return
    if (selectedChannelIdRaw.isNullOrEmpty()) {
        // Skips j(0) when e.b.e() already reads 0, so a repeated call does nothing.
        if (selectedChannelState.e.b.e() != 0) selectedChannelState.j(0)
    }
}
