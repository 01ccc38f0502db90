/*
 * Publishes today's EPG schedule and current program to the coordinator, then reloads whenever the
 * current program ends, stopping once no current program with a positive end time comes back.
 */
package app.player2

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class EpgDayRefresher(
    private val coordinator: PlayerEpgCoordinator,
    private val accountId: String,
    private val sourceTag: String,
) {
    suspend operator fun invoke() {
        // First refresh fires 300ms after start.
        delay(300)

        var result = fetchDay()
        while (true) {
            val (currentProgram, programList) = result
            coordinator.currentProgram.value = currentProgram
            coordinator.programs.value = programList

            val current = currentProgram ?: break
            if (current.endTime <= 0) break

            // Sleep until this program ends, then refresh.
            val msUntilEnd = (current.endTime - System.currentTimeMillis()).coerceAtLeast(1000)
            delay(msUntilEnd + 1_000) // 1s buffer past the program end
            result = fetchDay()
        }
    }

    private suspend fun fetchDay() = withContext(Dispatchers.IO) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val start = cal.timeInMillis

        // Adding a calendar day, not 24 h, keeps the end at next local midnight across
        // daylight-saving changes.
        cal.add(Calendar.DAY_OF_MONTH, 1)
        val end = cal.timeInMillis

        coordinator.loadDay(accountId, sourceTag, start, end)
    }
}
