package app.player2

import androidx.room.withTransaction

class AuthRequestRunner(
    private val repository: TrackSelectionController,
    private val streamId: String,
    private val streamName: SubtitleTrack
) {
    suspend fun run() {
        val repo = repository.preferences
        val name = repository.fallbackPlayerProvider.invoke()
        val language = streamName.language
        // Writes the track's language, keyed by name and streamId, inside a Room transaction on
        // the preferences database.
        repo.database.withTransaction {
            repo.setKeyedString(name, streamId, language)
        }
    }
}
