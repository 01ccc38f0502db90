package app.player2

import app.favorites2.FlowCollectAdapter
import app.prefs.AudioLangSync
import kotlinx.coroutines.flow.firstOrNull

class StreamRemover(private val repository: TrackSelectionController, private val streamId: String, private val streams: ArrayList<AudioTrack>) {
    suspend fun remove() {
        // Does nothing unless streamId is still the selected stream.
        if ((repository.uiState.value as PlayerUiState).selectedStreamId != streamId) return

        val flow = repository.extraSupplier.invoke() as String
        val prefs = repository.userPreferencesRepository

        val resolvedLabel = FlowCollectAdapter { AudioLangSync(prefs, flow, streamId)(this) }.firstOrNull() as String?

        val restored = resolvedLabel?.let { saved ->
            streams.firstOrNull { it.language == saved } ?: streams.firstOrNull { it.label == saved }
        }
        // The saved value is matched by language first, then by label. No saved value or no match
        // leaves the selection unchanged.
        restored?.let { repository.selectAudioTrack(it) }
    }
}
