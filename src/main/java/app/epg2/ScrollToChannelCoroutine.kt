package app.epg2

import androidx.compose.foundation.lazy.LazyListState
import app.xtream.models.XtreamCategory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** [scrollToChannel] as a launch block (RecordingDialogActions mode 2 launches it from Java). */
class ScrollToChannelCoroutine(
    private val targetName: String?,
    private val allChannels: List<XtreamCategory>,
    private val onDone: FocusRequester,
    private val selectedChannelState: MutableState<LazyListState?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scrollToChannel(targetName, allChannels, onDone, selectedChannelState)
}
