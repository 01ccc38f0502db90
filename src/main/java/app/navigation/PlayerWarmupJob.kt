package app.navigation

import g9.v0_2

class PlayerWarmupJob(
    private val player: v0_2,
) {
    suspend operator fun invoke() {
        player.E()
    }
}
