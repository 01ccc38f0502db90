package app.player2

import app.cleanup.PlaybackRecoveryManager
import java.util.concurrent.atomic.AtomicInteger
import app.playback.PlayerController
import kotlinx.coroutines.delay

private class PlayerRetryCheck(
    private val coordinator: PlaybackRecoveryManager,
    private val expectedCounter: Int,
    private val streamUrl: String,
) {
    /**
     * Waits 1.5 s, then re-applies [streamUrl] to the current player if no
     * newer playback attempt started during the wait.
     */
    suspend operator fun invoke() {
        delay(1500)
        // A counter that differs from the captured value means a newer attempt started; this retry
        // then does nothing.
        if ((coordinator.retryCount as AtomicInteger).get() != expectedCounter) {
            return
        }

        // No newer attempt within 1.5 s
        val p = (coordinator.controller as PlayerController).currentPlayer()
        if (p != null) coordinator.reloadCurrentItem(p, streamUrl)
    }
}
