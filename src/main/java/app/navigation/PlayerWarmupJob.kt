/*
 * Suspends the caller until the given job finishes, either by completing or by cancellation.
 */
package app.navigation

import kotlinx.coroutines.Job

class PlayerWarmupJob(
    private val player: Job,
) {
    suspend operator fun invoke() {
        player.join()
    }
}
