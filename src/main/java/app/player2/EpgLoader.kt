/*
 * Loads the current program and a list of programs for one stream and credential slot, returning
 * both as a pair. Cancellation is rethrown so the calling coroutine stops normally. Any other
 * failure is logged and yields a null program with an empty list, which also discards the current
 * program if only the range lookup fails.
 */
package app.player2

import android.util.Log
import app.epg.EpgRepository
import app.epg.ChannelProgram
import java.util.concurrent.CancellationException

class EpgLoader(
    private val epgRepo: EpgRepository,
    private val streamId: String,
    private val credentialSlot: String,
    private val nowMs: Long,
    private val currentTime: Long
) {
    suspend operator fun invoke(): Pair<ChannelProgram?, List<ChannelProgram>> {
        return try {
            val currentProgram = epgRepo.getCurrentProgram(streamId, credentialSlot)
            val programs = epgRepo.getProgramsForRange(streamId, nowMs, currentTime, credentialSlot)
            Pair(currentProgram, programs)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("PlayerEpgCoordinator", "EPG load failed for $streamId: ${e.message}")
            Pair(null, emptyList())
        }
    }
}
