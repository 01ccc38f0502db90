package app.epg2

import c0.V_2
import c0.r_2
import j9.d0_2
import x.S0

class TimelineStartCoroutine(
    private val ranges: List<ChannelTimeline>,
    private val bufferedUntil: V_2<Long>,
    private val player: S0,
    private val windowMs: Long,
    private val limitMs: Long,
    private val rate: Float,
    private val threshold: Float,
    private val source: EpgViewModel,
    private val buffering: V_2<Long>
) {
    suspend operator fun invoke() {
        if (ranges.isEmpty()) return

        // Zero means no buffered end yet, so no collector is started.
        if (bufferedUntil.value != 0L) {
            // bufferedUntil is passed to ProgressCollector as its position state, so that
            // collector can move it forward.
            d0_2.k(r_2.L(LayoutValueSupplier(player, 1))).b(
                ProgressCollector(
                    windowMs,
                    limitMs,
                    rate,
                    threshold,
                    source,
                    ranges,
                    bufferedUntil,
                    buffering
                )
            )
        }
    }
}
