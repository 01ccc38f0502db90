/*
 * Builds a media source for url on the IO dispatcher, then sets it on the player and prepares it.
 */
package app.player2

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playerChannelLoader(
    player: ExoPlayer,
    config: PlayerHttpConfig,
    viewModel: PlayerViewModel,
    url: String,
    channelName: String,
) {
    // The loader is cast to a suspend block so withContext can run it.
    @Suppress("UNCHECKED_CAST")
    val mediaSource = withContext(Dispatchers.IO, LoadStreamCoroutine(viewModel, url, config, null) as suspend CoroutineScope.() -> MediaSource)
    player.setMediaSource(mediaSource)
    player.prepare()
}
