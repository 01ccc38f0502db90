/*
 * Starts a stream on the view model once a player exists, taking credentials and a title from
 * shared state. When mediaLoadCompleteEmitter equals isRelease, the run is skipped once: the
 * marker is cleared and no stream starts.
 */
package app.player2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.credentials.ServerCredentials
import com.dradevex.DradeVexApp

internal class PlayerStateSync(
    private val player: DradeVexApp,
    private val playerViewModel: PlayerViewModel,
    private val type: String,
    private val explicitId: String,
    private val kotlin: String,
    private val isSelfGuard: MutableState<ExoPlayer?>,
    private val mediaLoadCompleteEmitter: MutableState<String?>,
    private val isRelease: MutableState<String?>,
    private val lastOpenPickerScreenName: MutableState<ServerCredentials>,
    private val credentialBindingRepo: MutableState<String?>,
) {
    suspend operator fun invoke() {
        // With no player in isSelfGuard there is no work to do, not even app initialization.
        isSelfGuard.value ?: return
        // Clearing the marker lets the next run with a non-null isRelease go on to start the
        // stream.
        if (mediaLoadCompleteEmitter.value == isRelease.value) {
            mediaLoadCompleteEmitter.value = null
            return
        }
        // Initialization runs before the null check on isRelease, so it happens even when no
        // stream starts.
        player.initializeAsync()
        // With no stream id there is nothing to start.
        val streamTitle = isRelease.value ?: return
        val host = lastOpenPickerScreenName.value.host
        val username = lastOpenPickerScreenName.value.username
        val password = lastOpenPickerScreenName.value.password

        // forceTune is true whenever isRelease differs from explicitId. A blank kotlin is passed
        // as a null credentialId.
        playerViewModel.startStream(
            streamId = streamTitle,
            type = type,
            host = host,
            username = username,
            password = password,
            forceTune = isRelease.value != explicitId,
            credentialId = kotlin.takeIf { it.isNotBlank() },
            title = credentialBindingRepo.value ?: "",
        )
    }
}
