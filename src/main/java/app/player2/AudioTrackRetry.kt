package app.player2

import app.cleanup.PlaybackRecoveryManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of an audio-track recovery: the item is re-prepared at [resumePoint]. [attempt] is
 * null on the downmix path.
 */
class AudioTrackRetry(
    private val attempt: Int?,
    private val manager: PlaybackRecoveryManager,
    private val resumePoint: ResumePoint,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.runAudioTrackRecoveryTask(attempt, resumePoint)
    }
}
