package app.epg2

import androidx.compose.foundation.lazy.LazyListState
import app.xtream.models.XtreamCategory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Scroll to a channel by matching its name (categoryName).
 */
internal suspend fun scrollToChannel(
    targetName: String?,
    allChannels: List<XtreamCategory>,
    onDone: FocusRequester,
    selectedChannelState: MutableState<LazyListState?>,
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
        selectedChannelState.value?.scrollToItem(targetIndex)
    }

    // Signal completion whether or not a channel matched
    onDone.requestFocus()
}
