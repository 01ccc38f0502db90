/*
 * Checks that a PlayerSeekListener seeks its ExoPlayer to a resume position when the player first
 * reports a seekable state, and then clears the shared pending-seek state. The test shares the
 * player, the stopped flag and that state with the listener, and flips the flag to show later
 * changes are ignored.
 */
package app.player2

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerSeekListenerTest {
    @Test
    fun resumePositionIsAppliedOnceThePlayerCanSeek() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        // Starts non-null; the listener's seek sets it to null, as asserted after buffering.
        val pendingSeek = mutableStateOf<Any?>(90_000L)
        // A mutable flag the listener reads on each state change.
        val stopped = Ref.BooleanRef()
        val listener = PlayerSeekListener(stopped, player, 90_000L, pendingSeek)
        player.addListener(listener)

        // Idle is not a state to seek in.
        listener.onPlaybackStateChanged(Player.STATE_IDLE)
        assertEquals(0L, player.currentPosition)

        // Buffering counts as seekable: the position jumps from 0 to 90 000 ms.
        listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertEquals(90_000L, player.currentPosition)
        assertNull(pendingSeek.value)

        // A stopped screen ignores later state changes.
        stopped.element = true
        // A direct seek, then READY: the position stays at 1 000 ms, not 90 000.
        player.seekTo(1_000L)
        listener.onPlaybackStateChanged(Player.STATE_READY)
        assertEquals(1_000L, player.currentPosition)
        player.release()
    }
}
