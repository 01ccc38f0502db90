package app.player2

import androidx.compose.runtime.MutableState
import com.dradevex.DradeVexApp
import kotlinx.coroutines.launch

/**
 * Cancels any pending catchup lookup and clears the catchup info; for a
 * numeric stream id a new lookup is started.
 */
suspend fun streamIdUpdater(
    enabled: Boolean,
    app: DradeVexApp,
    viewModel: PlayerViewModel,
    channelId: String?,
    streamIdRef: MutableState<String>,
) {
    // When disabled, the existing catchup job and info are left as they are.
    if (!enabled) return
    app.initializeAsync()
    val streamId = streamIdRef.value
    val loader = viewModel.epgLoader
    // Cleared even when no new lookup follows, so the previous id's info never stays.
    loader.catchupJob?.cancel()
    loader.catchupInfo.value = null
    val channelIntId = streamId.toIntOrNull()
    // Non-numeric ids start no lookup and leave the info null.
    if (channelIntId != null) {
        val repository = loader.repository
        loader.catchupJob = loader.scope.launch {
            loader.loadCatchupInfo(repository, channelIntId, channelId, streamId)
        }
    }
}
