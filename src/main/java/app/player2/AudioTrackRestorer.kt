/*
 * Reselects a stream's saved audio track: while the player still shows that stream, it reads the
 * saved value for the provider and stream, then picks the first track whose language, else whose
 * label, equals it.
 */
package app.player2

import app.favorites2.FlowCollectAdapter
import app.prefs.AudioLangSync
import kotlinx.coroutines.flow.firstOrNull

class AudioTrackRestorer(private val controller: TrackSelectionController, private val streamId: String, private val audioTracks: ArrayList<AudioTrack>) {
    suspend fun restore() {
        // A stream switched meanwhile is skipped, so the old stream's choice never lands on the
        // new one.
        if ((controller.uiState.value as PlayerUiState).selectedStreamId != streamId) return

        val providerId = controller.credentialIdSupplier.invoke() as String
        val prefs = controller.userPreferencesRepository

        // Reads only the first value; when it is null, no track is selected.
        val resolvedLabel = FlowCollectAdapter { AudioLangSync(prefs, providerId, streamId)(this) }.firstOrNull() as String?

        val restored = resolvedLabel?.let { saved ->
            audioTracks.firstOrNull { it.language == saved } ?: audioTracks.firstOrNull { it.label == saved }
        }
        restored?.let { controller.selectAudioTrack(it) }
    }
}
