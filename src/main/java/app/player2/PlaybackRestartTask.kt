package app.player2

internal class PlaybackRestartTask(
    private val position: PlayerViewModel,
    private val it: GuideWindowRange,
    private val kotlin: Int,
) {
    suspend operator fun invoke() {
        // Loads the guide for the it.startMs to it.endMs window, passing kotlin through unchanged.
        position.loadGuideWindow(it.startMs, it.endMs, kotlin)
    }
}
