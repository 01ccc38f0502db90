package app.epg2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import android.support.v4.media.session.t
import app.network2.FocusLogger
import app.xtream.models.XtreamLiveStream
import kotlinx.coroutines.delay

/**
 * Restore focus to the channel the player was started from on the way
 * back, logging whether the restore worked. If the channel never takes
 * focus, scroll to the top and try the fallback channel instead.
 */
internal suspend fun restoreFocus(
    streamId: String?,
    channelIndexById: Map<String, Int>,
    onDone: () -> Unit,
    allChannels: List<XtreamLiveStream>,
    selectedChannelState: LazyListState,
    channelFocusPool: SnapshotStateMap<String, FocusRequester>,
    fallbackStreamId: String?,
    epgListState: MutableIntState,
) {
    if (streamId.isNullOrEmpty()) return
    // A missing or negative index still calls onDone; a null or empty streamId returns without it.
    val targetIdx = channelIndexById[streamId]?.takeIf { it >= 0 } ?: run { onDone(); return }
    // Keep a few rows past the target, but never less than 2.
    val restoreIdx =
        (targetIdx + 3)
            .coerceIn(0, allChannels.size)
            .let { if (it < 2) 2 else it }
    // E.g. targetIdx 10 with 50 channels gives 13; targetIdx 60 with 50 channels clamps to 50.
    epgListState.intValue = restoreIdx

    // Wait for layout: scroll + measure. delay()
    // here is a one-time settling wait before we go looking for the
    // focus target, not a focus mechanism.
    delay(150)

    selectedChannelState.scrollToItem(targetIdx)
    // A false result here is logged below as the requester never taking focus.
    if (channelFocusPool.t(streamId, 8)) {
        FocusLogger.logFocusAttempt(
            "EpgGridScreen",
            "pendingRestoreStreamId set — restoring focus after player return",
            "channelFocusPool[$streamId] channel=${allChannels.getOrNull(targetIdx)?.name ?: "unknown"}",
            "EPG_CHANNEL",
        )
        FocusLogger.logFocusRequest(
            "requestFocus",
            "channelFocusPool[$streamId] channel=${allChannels.getOrNull(targetIdx)?.name ?: "unknown"}",
            "EpgGridScreen LaunchedEffect(pendingRestoreStreamId)",
            "EPG_CHANNEL",
        )
        onDone(); return
    }
    FocusLogger.logPotentialFocusLoss(
        "channel requester for streamId=$streamId never took focus after bounded await",
        "EpgGridScreen",
        "targetIdx=$targetIdx",
        "EPG_CHANNEL",
    )
    // Index 0 is selected before the fallback channel is tried.
    selectedChannelState.scrollToItem(0)
    run {
        // A null fallbackStreamId goes straight to the failure log. Every path past the index
        // lookup calls onDone exactly once.
        if (fallbackStreamId != null && channelFocusPool.t(fallbackStreamId, 8)) { onDone(); return@run }
        // The fallback channel did not take focus either.
        FocusLogger.logPotentialFocusLoss(
            "first channel never took focus after the fallback scroll",
            "EpgGridScreen",
            "targetIdx=$targetIdx",
            "EPG_CHANNEL",
        )
        onDone()
    }
}
