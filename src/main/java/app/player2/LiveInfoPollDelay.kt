/*
 * Waits five seconds, then calls run, but only when kt is LIVE_INFO.
 */
package app.player2

internal class LiveInfoPollDelay(
    private val kt: OverlayType,
    private val run: () -> Unit,
) {
    suspend operator fun invoke() {
        if (kt != OverlayType.LIVE_INFO) return
        kotlinx.coroutines.delay(5000)
        run()
    }
}
