package app.player2

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the media source on a background dispatcher, then hands it to [player].
 */
suspend fun PlayerViewModel.loadStreamAndPrepare(
    player: ExoPlayer,
    request: PlayerHttpConfig,
    streamId: String,
    input_stream: String
) {
    // withContext returns to the caller's context, so the player calls below run there.
    val src = withContext(Dispatchers.Default) { buildMediaSource(input_stream, request) }
    val impl = player as ExoPlayer
    impl.setMediaSource(src)
    impl.prepare()
}
