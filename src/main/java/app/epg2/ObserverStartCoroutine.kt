package app.epg2

import app.player.ui.ItemRepository
import app.player.ui.RepositoryValueSupplier
import c0.V_2
import c0.r_2
import j9.d0_2

class ObserverStartCoroutine(
    private val ranges: List<ChannelTimeline>,
    private val positionState: V_2<Long>,
    private val controller: ItemRepository,
    private val source: EpgViewModel,
    private val windowMs: Long
) {
    suspend operator fun invoke() {
        if (ranges.isEmpty()) {
            return
        }
        // A zero position means nothing is loaded yet, so no emitter is attached; LayoutEmitter
        // gets the state itself, not its current value.
        if (positionState.value != 0L) {
            val thumbUrl = RepositoryValueSupplier(controller, 3)
            d0_2.k(r_2.L(thumbUrl))
                .b(LayoutEmitter(
                    source,
                    ranges,
                    windowMs,
                    positionState
                ))
        }
    }
}
