package app.player2

import android.util.Log
import app.cache.dao.CachedProvider
import app.ui.util.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Body of the catch-up re-tune coroutine launched by `PlayerViewModel`:
 * a hysteresis delay, then the re-tune itself.
 */
internal class CatchupRetuneJob(
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke() {
            // Hysteresis: wait a short while for the user to settle on the new
            // seek position. Coalesces the flurry of tiny wheel / drag events
            // into one final retune.
            delay(700L) // re-tune DEBOUNCE — ride out drag-wiggle seeks without encoder churn
            // Consume delta + pick up the seek target.
            val retuneDelta = viewModel.timeshiftOffsetMs
            // The delta is consumed before any early return, so a seek made while the retune is
            // skipped is dropped rather than carried into the next run.
            viewModel.timeshiftOffsetMs = 0L
            val s = viewModel.uiState.value
            // Nothing to re-tune outside catch-up mode or when the seeks cancel out to zero.
            if (!s.isCatchupMode || retuneDelta == 0L) {
                return
            }
            val window = s.catchupWindow ?: return
            // Anchor on the last stamped catch-up start; without one, fall back
            // to the start of the catch-up window.
            val anchorPosMs = s.catchupPlaybackStartMs ?: window.startMs
            val currentHandle = viewModel._playerHolder.value
            if (currentHandle == null || currentHandle.isReleased) return
            val channel = viewModel.catchupSource ?: return
            // A stream id of 0 counts as none.
            val streamId = viewModel.currentLiveStreamId.takeIf { it != 0 } ?: return
            // Offset into the window: the anchor's distance from window.startMs
            // plus the player's current position, clamped at zero.
            val intraOffsetMs = (anchorPosMs - window.startMs + currentHandle.currentPosition.coerceAtLeast(0L))
                .coerceAtLeast(0L)
            // Example: anchor 120_000 ms past window.startMs, position 30_000 and delta -60_000
            // give an offset of 150_000 and a target of 90_000.
            val targetIntraMs = intraOffsetMs + retuneDelta
            // endMs - 1 is floored at startMs so an empty or inverted window pins the target to
            // startMs instead of throwing.
            val targetMs = (window.startMs + targetIntraMs)
                .coerceIn(window.startMs, (window.endMs - 1L).coerceAtLeast(window.startMs))
            val catchupProvider = CachedProvider(
                /* credentialId = */ channel.credentialId,
                /* name = */ channel.credentialId,
                channel.dns, channel.username, channel.password,
                /* sortOrder = */ 0, /* epgUrl = */ null, /* lastUpdated = */ 0L,
            )
            // If the target rounds to the same slot as the anchor, step one
            // minute in the seek direction so the retune always moves.
            val anchorSlot = DateUtils.toDayIndex(anchorPosMs)
            var targetSlot = DateUtils.toDayIndex(targetMs)
            if (targetSlot == anchorSlot) {
                if (retuneDelta > 0L) {
                    targetSlot += 60_000L
                } else {
                    targetSlot -= 60_000L
                }
            }
            // This clamp runs after the one-minute step, so at a window edge it can pull the slot
            // back onto anchorSlot and no retune is issued.
            val clampedTarget = targetSlot.coerceIn(
                DateUtils.toDayIndex(window.startMs),
                DateUtils.toDayIndex((window.endMs - 1L).coerceAtLeast(window.startMs))
            )
            // Issue a new timeshift request only when the clamped target differs
            // from the current start. A failed retune is non-fatal — we keep
            // playing the current timeshift.
            if (clampedTarget != anchorSlot) {
                // Rounds up to whole minutes: 90_001 ms left gives (90_001 + 59_999) / 60_000 = 2.
                val durationMin = ((window.endMs - clampedTarget).coerceAtLeast(0L) + 59_999L) / 60_000L
                val url = viewModel.streamUrlBuilder.buildTimeshiftUrl(
                    streamId, clampedTarget, durationMin.coerceAtLeast(1L).toInt(),
                    catchupProvider
                )
                // switchStream returns false when it rejects the URL. In that
                // case we stay on the current timeshift.
                val accepted = viewModel.switchStream(url)
                // On rejection catchupPlaybackStartMs is left unchanged, so the next retune
                // anchors on the previous start.
                if (!accepted) {
                    Log.w(
                        "PlayerViewModel",
                        "catchup retune rejected at start=${clampedTarget}ms; keeping current timeshift"
                    )
                } else {
                    // Stamp the new playback start so a later rewind wiggle
                    // anchors against the most recent re-tune.
                    viewModel.uiState.update { current ->
                        current.copy(catchupPlaybackStartMs = clampedTarget)
                    }
                }
            }
        }
}
