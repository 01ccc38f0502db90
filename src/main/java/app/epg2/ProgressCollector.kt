/*
 * For each scroll progress value, loads more schedule data through the view model once the loaded
 * span, scaled by rate, comes within threshold of the progress, and then moves the position and
 * buffered states forward.
 */
package app.epg2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(
    private val maxPositionMs: Long,
    private val windowMs: Long,
    private val rate: Float,
    private val threshold: Float,
    private val source: EpgViewModel,
    private val ranges: List<EpgChannelRef>,
    private val positionState: MutableState<Long>,
    private val bufferedState: MutableState<Long>
) : FlowCollector<Float> {
    override suspend fun emit(progress: Float) {
        if (positionState.value >= maxPositionMs) return

        val delta = positionState.value - windowMs
        val minutesLoaded = if (delta < 1L) 1L else delta
        val progressMinutes = minutesLoaded / 60_000f * rate

        // For example, a position 3_600_000 past the window start with rate 4 gives 240, and with
        // progress 200 and threshold 60 the gap of 40 triggers a load.
        if (progressMinutes - progress < threshold) {
            if (!source.isLoading.value) {

                val throttled = source.throttledLoad(ranges, positionState.value)
                val target = (throttled.let { if (it > maxPositionMs) maxPositionMs else it })
                // The position only moves forward and never past maxPositionMs.
                if (target > positionState.value) {
                    positionState.value = target
                    bufferedState.value = target
                }
            }
        }
    }
}
