package app.player2

import androidx.datastore.preferences.core.edit
import app.prefs.UserPrefsRepo

class SubtitleLanguageSaver(
    private val controller: TrackSelectionController,
    private val streamId: String,
    private val track: SubtitleTrack
) {
    suspend fun run() {
        val repo = controller.userPreferencesRepository
        val providerId = controller.credentialIdSupplier.invoke() as String
        val language = track.language
        // Writes the track's language under the subtitle language key of providerId and streamId.
        repo.dataStore.edit {
            it[UserPrefsRepo.subtitleLangKey(repo, providerId, streamId)] = language ?: return@edit
        }
    }
}
