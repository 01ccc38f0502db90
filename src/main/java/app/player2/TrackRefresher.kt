package app.player2

import app.ffmpeg.render.RecordedPlayback

/**
 * Ends an active playback session by stream ID.
 */
internal suspend fun endPlaybackFor(repository: RecordedPlayback, streamId: String) {
    // Ending is left entirely to the repository for this stream ID.
    repository.endPlayback(streamId)
}
