package app.player2

import app.epg.ChannelProgram
import java.util.concurrent.CancellationException

/**
 * Resolves the catchup source — or the channel provider for plain-stream launches — builds the
 * catchup URL, stores the provider pin and starts playback. Failures surface an error.
 *
 * @param isCatchup true for catchup mode, false for live stream.
 */
internal suspend fun PlayerViewModel.runStartCatchupPlayback(
    isCatchup: Boolean,
    rowId: Int,
    streamId: String,
    channel: ChannelProgram,
    catchupOffset: Int,
    catchupWindow: Int,
    forceReload: Boolean?
) {
    try {
        val source = if (isCatchup) {
            resolveCredential(rowId, streamId)
        } else {
            // A blank id skips the lookup and yields null, which the next check turns into the
            // re-sync error.
            streamId.takeIf { it.isNotBlank() }?.let { contentRepository.findProvider(it) }
        }
        // Only plain-stream launches require a provider; catchup goes on with a null source and
        // pins the stored credentials.
        if (!isCatchup && source == null) {
            android.util.Log.w(
                "PlayerViewModel",
                "startCatchupPlayback: provider unavailable for guide row stream $rowId"
            )
            showError("This channel's provider is not available. Please re-sync.")
            return
        }
        // The pin is stored before the URL is built, so it stays set even if a later step throws.
        catchupSource = if (source != null) {
            CatchupProviderPin(source.credentialId, source.dns, source.username, source.password)
        } else {
            CatchupProviderPin(streamId, credentialHost, credentialUsername, credentialPassword)
        }
        val url = streamUrlBuilder.buildTimeshiftUrl(rowId, channel.startTime, catchupOffset, source)
        // A programme of another channel plays under that channel's name.
        if (rowId != currentLiveStreamId) streamTitle("live", rowId.toString())?.let { currentMedia.set(CurrentMedia("live", it)) }
        startCatchupPlayback(url, rowId, streamId, catchupWindow, forceReload)
    } catch (e: Exception) {
        // Rethrow cancellation so the coroutine still cancels; the generic catch below would
        // otherwise swallow it and show an error.
        if (e is CancellationException) throw e
        android.util.Log.e("PlayerViewModel", "❌ startCatchupPlayback failed: ${e.message}", e)
        showError("Failed to load catchup stream. Please try again.")
    }
}
