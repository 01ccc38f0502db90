package app.epg2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos

class BatchLoadLambda(
    private val programList: List<EpgChannelRef>,
    private val startIndex: MutableIntState
) : suspend (Int) -> Unit {
    override suspend fun invoke(p1: Int) {
        // The target is three rows past p1, capped at the list size; p1 10 gives 13. startIndex
        // never shrinks.
        val size = (p1 + 3).coerceAtMost(programList.size)
        // Grows the count by two rows per frame until it reaches the target.
        while (startIndex.intValue < size) {
            withFrameNanos { }
            val to = (startIndex.intValue + 2).coerceAtMost(size)
            startIndex.intValue = to
        }
    }
}
