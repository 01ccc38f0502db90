package app.ui3

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun TimedFlagReset(
  requested: MutableState<Boolean>,
  startedAt: MutableLongState,
  flag: MutableState<Boolean>
) {
  if (requested.value) {
    startedAt.longValue = SystemClock.elapsedRealtime()
    flag.value = true
  } else if (flag.value) {
    val elapsedMs = SystemClock.elapsedRealtime() - startedAt.longValue
    // Keep the flag raised for at least two seconds after it was set
    if (elapsedMs < 2000L) {
      // Example: set 500 ms ago means a 1500 ms wait. Set 2000 ms or more ago, the flag clears at
      // once.
      delay(2000L - elapsedMs)
    }
    flag.value = false
  }
}
