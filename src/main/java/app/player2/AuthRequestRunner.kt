package app.player2

import androidx.datastore.preferences.core.edit
import app.prefs.UserPrefsRepo

class AuthRequestRunner(
    private val repository: TrackSelectionController,
    private val streamId: String,
    private val streamName: SubtitleTrack
) {
    suspend fun run() {
        val repo = repository.userPreferencesRepository
        val name = repository.extraSupplier.invoke() as String
        val language = streamName.language
        // Writes the track's language under the subtitle language key of name and streamId.
        repo.dataStore.edit {
            it[UserPrefsRepo.subtitleLangKey(repo, name, streamId)] = language ?: return@edit
        }
    }
}
