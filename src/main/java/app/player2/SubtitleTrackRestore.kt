package app.player2

import app.favorites2.FlowCollectAdapter
import app.prefs.SubtitleLangSync
import kotlinx.coroutines.flow.first

/**
 * Re-applies the saved subtitle track when the given stream is the selected one.
 * Falls back to the global subtitle preference.
 */
internal suspend fun TrackSelectionController.restoreSubtitleTrack(streamId: String, subtitleTracks: ArrayList<SubtitleTrack>) {
    // Only the currently selected stream is handled; any other stream ID leaves the subtitle
    // selection untouched.
    if ((uiState.value as PlayerUiState).selectedStreamId != streamId) return

    // Try to restore user's selected subtitle for this stream
    val providerId = credentialIdSupplier.invoke() as String
    val savedLang = FlowCollectAdapter { SubtitleLangSync(userPreferencesRepository, providerId, streamId)(this) }.first() as String?
    if (savedLang != null) {
        // A language-code match wins over a label match, so a track whose label equals the saved
        // value is only a second choice.
        val restored = subtitleTracks.find { it.language == savedLang } ?: subtitleTracks.find { it.label == savedLang }
        if (restored != null) {
            selectSubtitleTrack(restored, false)
            // Returning here stops the global preference from overriding a restored per-stream
            // choice.
            return
        }
    }

    // Fall back to last global preference
    val fallbackLang = userPreferencesRepository.defaultSubtitleLanguage.first()
    // An empty global preference means no fallback, and the current track stays as is.
    if (fallbackLang.isNotEmpty()) {
        val found = subtitleTracks.find { it.language == fallbackLang } ?: subtitleTracks.find { it.label == fallbackLang }
        if (found != null) {
            selectSubtitleTrack(found, false)
        }
    }
}
