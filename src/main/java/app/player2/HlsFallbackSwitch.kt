package app.player2

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Launch block of the switch to HLS once every .ts fallback has failed: plays [hlsUrl] (stream
 * [streamId]) on the existing [player] through [config].
 */
class HlsFallbackSwitch(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val player: ExoPlayer,
    private val config: PlayerHttpConfig,
    private val viewModel: PlayerViewModel,
    private val hlsUrl: String,
    private val streamId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currentStreamUrl = hlsUrl
        viewModel.uiState.update { it.copy(selectedStreamId = streamId) }
        viewModel.setupPlayerAndPlayback(player, config, config.userAgent ?: "<omitted>", hlsUrl)
    }
}
