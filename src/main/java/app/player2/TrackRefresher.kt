package app.player2

import app.ffmpeg.render.RecordedPlayback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Ends an active playback session by stream ID.
 */
internal suspend fun endPlaybackFor(repository: RecordedPlayback, streamId: String) {
    // Ending is left entirely to the repository for this stream ID.
    repository.endPlayback(streamId)
}

/**
 * Launch block of the recorded player's exit: ends the playback of stream [streamId] on
 * [repository] (RecordedStreamAction hands it to the application scope).
 */
internal class TrackRefresher(
    private val repository: RecordedPlayback,
    private val streamId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        endPlaybackFor(repository, streamId)
    }
}
