/*
 * Checks how PlayerUiState derives playbackState from the flags it holds. The test starts from a
 * state built positionally, as the player screen first builds it, and changes a few flags at a
 * time with copy.
 */
package app.player2

import app.prefs.ProviderKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerUiStateTest {
    // The player screen's starting state, as PlayerViewModel builds it.
    private val initial = PlayerUiState(
        ContentType.LIVE_TV, "live", emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), emptyMap<Any, Any>(),
        emptyList<Any>(), null, null, false, false, 0, 3, false, false, null, false, false, null, null,
        emptyList<Any>(), null, emptyList<Any>(), null, emptyList<Any>(), "", -1, true, emptyList<Any>(),
        OverlayType.NONE, 0, 0, 0, 0, false, null, null, true, false, 0, 0, 1.0f, ProviderKind.FIT, true, 10, null,
        0, false, -1, -1, emptyMap<Any, Any>(), null, null, false, 0, false, 0, false, 0, false, null, null, false
    )

    @Test
    fun playbackStateFollowsErrorThenActivityThenRecovery() {
        // With no active stream, no recovery and no error, the state reads as loading.
        assertEquals(PlaybackState.LOADING, initial.playbackState)
        val playing = initial.copy(isStreamActive = true, selectedStreamId = "42")
        assertEquals(PlaybackState.PLAYING, playing.playbackState)
        // Once the stream is active, recovery outranks playing: the same copy with isRecovering
        // and a first attempt gives RECOVERING.
        assertEquals(PlaybackState.RECOVERING, playing.copy(isRecovering = true, recoveryAttempt = 1).playbackState)
        // A stream that is not active yet reads as loading even while a recovery is running.
        assertEquals(PlaybackState.LOADING, initial.copy(isRecovering = true).playbackState)
        // A terminal error wins over everything else.
        assertEquals(
            PlaybackState.ERROR,
            playing.copy(isRecovering = true, isTerminalError = true, errorMessage = "x").playbackState
        )
    }

}
