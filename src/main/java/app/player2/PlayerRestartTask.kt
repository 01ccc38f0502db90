package app.player2

import app.cleanup.PlaybackRecoveryManager
import java.util.concurrent.atomic.AtomicInteger
import app.playback.PlayerController
import kotlinx.coroutines.delay

/** After a short delay, reapplies the fallback media item if the counter still has the expected value. */
internal suspend fun PlaybackRecoveryManager.runPlayerRestartTask(
    expectedForgottenCount: Int,
    expectedId: String
) {
    // The count is read only after the delay, so any change during that window skips the fallback.
    delay(1500)
    val currentForgottenCount = (retryCount as AtomicInteger).get()
    if (currentForgottenCount == expectedForgottenCount) {
        // With no current player, nothing is applied.
        (controller as PlayerController).currentPlayer()?.let { player ->
            reloadCurrentItem(player, expectedId)
        }
    }
}
