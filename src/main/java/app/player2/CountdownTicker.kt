/*
 * Counts down to a deadline on the elapsed-realtime clock and publishes the whole seconds left
 * once per second. At zero it runs the expiry callback and clears the deadline.
 */
package app.player2

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class CountdownTicker(private val onExpired: () -> Unit, private val expiry: MutableState<Long?>, private val display: MutableIntState) {
    suspend fun run() {
        // A null deadline means there is nothing to count, so run returns at once.
        val remaining = expiry.value ?: return
        while (true) {
            // Rounds up, so 1,001 ms left gives (1001 + 999) / 1000 = 2, and a passed deadline
            // clamps to 0.
            val remaining2 = ((remaining - SystemClock.elapsedRealtime()).coerceAtLeast(0L) + 999) / 1000
            display.intValue = remaining2.toInt()
            if (remaining2 == 0L) {
                onExpired()
                expiry.value = null
                return
            }
            delay(1000L)
        }
    }
}
