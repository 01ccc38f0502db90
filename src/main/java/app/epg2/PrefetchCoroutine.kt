/*
 * Refreshes the entries through the view model, records how far data is buffered, then moves the
 * player toward the earliest cached show at or after the current position. A failed refresh sets
 * buffering and returns before any of the later steps run.
 */
package app.epg2

import c0.V_2
import g9.D_2
import x.S0
import z.z0_2
import java.util.concurrent.CancellationException

class PrefetchCoroutine(
    private val items: List<PlaybackEntry>,
    private val source: EpgViewModel,
    private val windowMs: Long,
    private val limitMs: Long,
    private val positionMs: V_2<Long>,
    private val ranges: List<ChannelTimeline>,
    private val scale: Float,
    private val player: S0,
    private val loading: V_2<Boolean>,
    private val buffering: V_2<Boolean>,
    private val bufferedUntil: V_2<Long>,
    private val bufferedPosition: V_2<Long>
) {
    suspend operator fun invoke() {
        if (items.isEmpty()) return

        loading.value = true
        buffering.value = false

        val max = try {
            source.refreshAll(items, windowMs)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            buffering.value = true
            return
        } finally {
            loading.value = false
        }

        // At least 2.5 h past the window start, but never beyond the limit
        val until = (windowMs + 9_000_000L).let { if (max < it) it else max }.let { if (it > limitMs) limitMs else it }
        // For example, windowMs 0, a refresh result of 5_000_000 and a limit of 7_200_000 give
        // 9_000_000, which is then capped to 7_200_000.
        bufferedUntil.value = until
        bufferedPosition.value = until
        loading.value = false

        val currentMs = positionMs.value
        val cacheMap = source.cacheFlow.value as Map<*, *>

        fun hasCache(start: Long): Boolean =
            cacheMap.containsKey(start)

        // This keeps start times that are cache keys and not before the current position, and it
        // is null when none match.
        val earliestMs = ranges.asSequence()
            .mapNotNull { range -> range.getShows() }
            .flatten()
            .mapNotNull { show -> (show as PlaybackEntry).startTimeMs.takeIf { hasCache(it) && it >= currentMs } }
            .minOrNull()

        var targetMs = currentMs
        if (earliestMs != null) {
            targetMs = if (earliestMs < windowMs) windowMs else earliestMs
        }

        // For example, a target 30 minutes past the window start with scale 4 gives 120, while a
        // target before the window start goes negative and becomes 0.
        val minutes = ((targetMs - windowMs) / 60_000f * scale).toInt()
        val offsetMinutes = if (minutes < 0) 0 else minutes

        if (offsetMinutes == 0) {
            z0_2.i(player, 0 - player.a.e())
        } else {
            // Give the scroll range up to 2 s to grow before scrolling
            D_2.K(2000L, ScrollReadyCoroutine(player, offsetMinutes, null))
            player.e.e().let { duration ->
                if (duration <= 0) return
                // The offset is capped to duration, so 120 with a duration of 90 gives 90.
                z0_2.i(player, offsetMinutes.coerceIn(0, duration) - player.a.e())
            }
        }
    }
}
