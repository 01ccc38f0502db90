/*
 * Applies credentials and a pending start value to the player view model. If that value needs a
 * new player, the old ExoPlayer is released and PlayerInitCoroutine is launched, guarded by
 * playerInitPending. The view model then gets the credentials and a content type, app
 * initialization starts, and vod or series metadata is refreshed on the IO dispatcher.
 */
package app.player2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.credentials.ServerCredentials
import app.playback.detachPlayer
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PlayerSourceUpdate(
    private val viewModel: PlayerViewModel,
    private val type: String,
    private val app: DradeVexApp,
    private val streamId: String,
    private val streamType: MutableState<ServerCredentials>,
    private val defaultStartPosMs: MutableState<Float>,
    private val resumePositionMs: String,
) {
    suspend operator fun invoke() {
        // Returns before any change if host, username or password is empty.
        if (streamType.value.host.isEmpty() ||
            streamType.value.username.isEmpty() ||
            streamType.value.password.isEmpty()
        ) return

        val pending = defaultStartPosMs.value
        // NaN means there is no pending value. compareAndSet lets only one caller in while
        // playerInitPending is false.
        if (!pending.isNaN() && viewModel.playerInitPending.compareAndSet(false, true)) {
            // With the same value and a live player there is nothing to rebuild, so the flag is
            // cleared here. Otherwise it stays set at this point.
            if (pending == viewModel.playbackSpeed && viewModel._playerHolder.value != null) {
                viewModel.playerInitPending.set(false)
            } else {
                // Tear down the current player before rebuilding it for the new value.
                val currentPlayer: ExoPlayer? = viewModel._playerHolder.value
                // The holder is cleared first, so it does not point at a player that is being
                // released.
                viewModel._playerHolder.value = null
                if (currentPlayer != null) {
                    currentPlayer.removeListener(viewModel.playerListener)
                    // The software renderer's callbacks are detached so late events from the old
                    // player do not reach the view model.
                    viewModel.activeRequest?.keyframeListener = null
                    viewModel.activeRequest?.firstFrameListener = null
                    viewModel.activeRequest?.videoSizeListener = null
                    viewModel.activeRequest = null
                    detachPlayer(currentPlayer)
                    currentPlayer.release()
                }
                ExoPlayerBuilder.resetState()
                viewModel.resetStallDetector()
                // The value is stored before launch, so a later call with the same value can take
                // the no-rebuild branch once a player is set.
                viewModel.playbackSpeed = pending
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = PlayerInitCoroutine(viewModel, pending, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }

        viewModel.setCredentials(
            streamType.value.host,
            streamType.value.username,
            streamType.value.password,
        )
        // Any type other than series or vod is treated as live TV.
        val contentType = when (type) {
            "series" -> ContentType.SERIES
            "vod" -> ContentType.MOVIES
            else -> ContentType.LIVE_TV
        }
        viewModel.selectSource(contentType)

        app.initializeAsync()

        if (type == "vod") {
            // A non-numeric vod stream id stops here, after the source has already been selected.
            val vodStreamId = streamId.toIntOrNull() ?: return
            val fetchedName = resumePositionMs
            // For example, a blank resumePositionMs falls back to the first cached stream with a
            // non-blank credentialId, and otherwise to an empty string.
            val resolvedName = fetchedName.takeIf { it.isNotBlank() }
                ?: app.playlistCacheRepository
                    .getVodStreamsByIds(listOf(vodStreamId))
                    .firstOrNull { it.credentialId.isNotBlank() }
                    ?.credentialId
                ?: ""

            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.refreshVodMetadata(vodStreamId, resolvedName)
            }
        } else if (type == "series") {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.refreshEpisodeMetadata(streamId)
            }
        }
    }
}
