package app.player2

import com.dradevex.DradeVexApp
import kotlinx.coroutines.launch

/**
 * Clears the current EPG state and cancels any in-flight EPG load.
 * If epgChannelId is not blank, starts loading its EPG; otherwise
 * leaves the EPG empty.
 */
suspend fun epgChannelUpdater(
    enabled: Boolean,
    app: DradeVexApp,
    viewModel: PlayerViewModel,
    epgInfo: LiveChannelEpgIdentity,
    channelId: String,
) {
    // When disabled, the current EPG state and job are left as they are.
    if (!enabled) return
    app.initializeAsync()
    val epgChannelId = epgInfo.epgChannelId
    val loader = viewModel.epgLoader
    // Cleared before the new load, so the previous channel's programs never show here.
    loader.currentProgram.value = null
    loader.programs.value = emptyList()
    // Cancelled even for a blank id, so an old load cannot refill the lists.
    loader.epgJob?.cancel()
    if (epgChannelId.isNotBlank()) {
        loader.epgJob = loader.scope.launch {
            loader.loadEpg(epgChannelId, channelId)
        }
    }
}
