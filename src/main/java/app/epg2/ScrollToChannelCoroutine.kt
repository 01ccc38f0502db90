package app.epg2

import F.B_2
import app.xtream.models.XtreamCategory
import c0.V_2
import v0.x_2

/**
 * Scroll to a channel by matching its name (categoryName).
 */
internal suspend fun scrollToChannel(
    targetName: String?,
    allChannels: List<XtreamCategory>,
    onDone: x_2,
    selectedChannelState: V_2<B_2?>,
) {
    // Find the channel index by matching its name
    val targetIndex =
        targetName?.let { name ->
            allChannels.indexOfFirst { channel ->
                channel.categoryName == name
            }
        } ?: -1

    // A null or unmatched name gives -1 and skips the scroll, as does a null state value.
    if (targetIndex >= 0) {
        selectedChannelState.value?.j(targetIndex)
    }

    // Signal completion whether or not a channel matched
    onDone.a()
}
