/*
 * Runs a sleep countdown that only counts down while the player is playing, so pauses stretch the
 * timer. The UI sees the remaining time only when the whole-minute value changes. At zero the
 * timer pauses playback, rewinds to the start and resets player state in a separate coroutine.
 */
package app.player2

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Counts down the sleep timer once per second while playing; at zero pauses the player and sets
 * [PlayerUiState.sleepTimerEndedNotice].
 */
internal suspend fun PlayerViewModel.catchupTimerLoop(durationMs: Long) {
    var remainingMs = durationMs
    // For example, 125000 ms starts at minute 2. After six played seconds, 119000 ms gives minute
    // 1, which triggers one UI update.
    var lastMinute  = durationMs / 60_000L
    if (remainingMs <= 0L) return
    kotlinx.coroutines.delay(1_000L)
    while (true) {
        val p = _playerHolder.value?.takeIf { (it as Player).isPlaying }
        if (p != null) {
            remainingMs = (remainingMs - 1_000L).coerceAtLeast(0L)
            val min = remainingMs / 60_000L
            if (remainingMs == 0L) {
                progressJob = null
                selectedIndex = 0
                _playerHolder.value?.let { player ->
                    val impl = player as ExoPlayer
                    // A released player is not paused.
                    if (!impl.isReleased) (player as Player).pause()
                }
                uiState.update { it.copy(sleepTimerRemainingMs = null, sleepTimerMinutes = 0, sleepTimerEndedNotice = true) }
                seekToTime(0, 0L)
                viewModelScope.launch { PlayerStateReset(this@catchupTimerLoop)() }
                return
            } else if (min != lastMinute) {
                uiState.update { it.copy(sleepTimerRemainingMs = remainingMs) }
                lastMinute = min
            }
        }
        if (remainingMs <= 0L) return
        kotlinx.coroutines.delay(1_000L)
    }
}
