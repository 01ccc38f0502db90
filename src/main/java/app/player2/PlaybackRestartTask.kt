package app.player2

import kotlinx.coroutines.CoroutineScope

/** The guide reload PlayerActionHandler launches when the archive no longer reaches the window. */
internal class PlaybackRestartTask(
    private val position: PlayerViewModel,
    private val it: GuideWindowRange,
    private val kotlin: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Loads the guide for the it.startMs to it.endMs window, passing kotlin through unchanged.
        position.loadGuideWindow(it.startMs, it.endMs, kotlin)
    }
}
