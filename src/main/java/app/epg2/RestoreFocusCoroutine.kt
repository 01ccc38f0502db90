package app.epg2

import F.B_2
import android.support.v4.media.session.t
import app.network2.FocusLogger
import app.xtream.models.XtreamLiveStream
import c0.b0_2
import kotlinx.coroutines.delay
import o0.s_2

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
    selectedChannelState: B_2,
    channelFocusPool: s_2,
    fallbackStreamId: String?,
    epgListState: b0_2,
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
    epgListState.f(restoreIdx)

    // Wait for layout: scroll + measure. delay()
    // here is a one-time settling wait before we go looking for the
    // focus target, not a focus mechanism.
    delay(150)

    selectedChannelState.j(targetIdx)
    // A false result here is logged below as the requester never taking focus.
    if (channelFocusPool.t(streamId, 8)) {
        FocusLogger.attemptedFocus(
            "EpgGridScreen",
            "pendingRestoreStreamId set — restoring focus after player return",
            "channelFocusPool[$streamId] channel=${allChannels.getOrNull(targetIdx)?.name ?: "unknown"}",
            "EPG_CHANNEL",
        )
        FocusLogger.requestedFocus(
            "requestFocus",
            "channelFocusPool[$streamId] channel=${allChannels.getOrNull(targetIdx)?.name ?: "unknown"}",
            "EpgGridScreen LaunchedEffect(pendingRestoreStreamId)",
            "EPG_CHANNEL",
        )
        onDone(); return
    }
    FocusLogger.absorbedFocusLoss(
        "channel requester for streamId=$streamId never took focus after bounded await",
        "EpgGridScreen",
        "targetIdx=$targetIdx",
        "EPG_CHANNEL",
    )
    // Index 0 is selected before the fallback channel is tried.
    selectedChannelState.j(0)
    run {
        // A null fallbackStreamId goes straight to the failure log. Every path past the index
        // lookup calls onDone exactly once.
        if (fallbackStreamId != null && channelFocusPool.t(fallbackStreamId, 8)) { onDone(); return@run }
        // The fallback channel did not take focus either.
        FocusLogger.absorbedFocusLoss(
            "first channel never took focus after the fallback scroll",
            "EpgGridScreen",
            "targetIdx=$targetIdx",
            "EPG_CHANNEL",
        )
        onDone()
    }
}
