package app.player2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.SaveKeyedValue
import app.prefs.UserPrefsRepo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The jobs TrackSelectionController and the player listener launch for one stream: restoring the
 * saved subtitle / audio choice when the track lists change, and saving a choice the user made.
 */

/** Re-applies the subtitle saved for [streamId] (or the default language) among [subtitles]. */
class SubtitleSelectionRestorer(
    private val controller: TrackSelectionController,
    private val streamId: String,
    private val subtitles: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        controller.restoreSubtitleTrack(streamId, ArrayList(subtitles as List<SubtitleTrack>))
    }
}

/** Re-applies the audio track saved for [streamId] among [audioOptions]. */
class AudioSelectionRestorer(
    private val controller: TrackSelectionController,
    private val streamId: String,
    private val audioOptions: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        AudioTrackRestorer(controller, streamId, ArrayList(audioOptions as List<AudioTrack>)).restore()
    }
}

/** Saves the language of the subtitle track chosen for [streamId]. */
class SaveSubtitleLanguageTask(
    private val controller: TrackSelectionController,
    private val streamId: String,
    private val track: SubtitleTrack,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SubtitleLanguageSaver(controller, streamId, track).run()
    }
}

/** Saves the language of the audio track chosen for [streamId]. */
class SaveAudioLanguageTask(
    private val controller: TrackSelectionController,
    private val streamId: String,
    private val track: AudioTrack,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = controller.userPreferencesRepository
        val provider = controller.credentialIdSupplier.invoke() as String
        val language = track.language ?: return
        repo.dataStore.edit(SaveKeyedValue(repo, provider, streamId, language, null) as suspend (MutablePreferences) -> Unit)
    }
}
