package app.player2

import androidx.media3.exoplayer.ExoPlayer
import app.exoplayer.ExoPlayerHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playerChannelLoader(
    player: ExoPlayer,
    config: PlayerHttpConfig,
    viewModel: PlayerViewModel,
    url: String,
    channelName: String,
) {
    // The source is built on the IO dispatcher; setSource and prepare run back on the caller's
    // context.
    val mediaSource = withContext(Dispatchers.IO) {
        LoadStreamCoroutine(viewModel, channelName, config)
    }
    (player as ExoPlayerHandle).setSource(mediaSource)
    player.prepare()
}
