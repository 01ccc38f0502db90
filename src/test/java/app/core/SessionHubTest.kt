/*
 * Tests SessionHub in two configurations, decided by what its untyped fields hold. With first a
 * MutableStateFlow of NavigationState and third and fourth SnapshotHolders, its setters and
 * getters read and update separate parts of that state. With third an ArrayMap from controllers to
 * records, containsCustomCommand answers from the session commands granted in a controller's
 * record.
 */
package app.core

import androidx.collection.ArrayMap
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import android.os.Bundle
import app.navigation.NavigationState
import app.navigation.SnapshotHolder
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionHubTest {
    /** Built the way the application builds its navigation state manager. */
    private fun navigationHub(): Pair<SessionHub, MutableStateFlow<NavigationState>> {
        val hub = SessionHub()
        // The test keeps this flow so it can inspect the state that the setters write.
        val state = MutableStateFlow(NavigationState())
        hub.first = state
        hub.third = SnapshotHolder(1)
        hub.fourth = SnapshotHolder(0)
        return hub to state
    }

    @Test
    fun eachSetterChangesOnlyItsOwnPartOfTheState() {
        val (hub, state) = navigationHub()
        // A key that was never set reads as null.
        assertNull(hub.getStringItem("Trending"))
        hub.putItem("Trending", "Dune")
        hub.setScrollIndex("Home", 7)
        // setActive(true) raises focusFirstCategoryRequested.
        hub.setActive(true)
        assertEquals("Dune", hub.getStringItem("Trending"))
        assertEquals(7, hub.getScrollIndex("Home"))
        // A scroll index that was never set reads as 0.
        assertEquals(0, hub.getScrollIndex("Movies"))
        assertTrue(state.value.focusFirstCategoryRequested)
        // setVisible sets isLeftCollapsed and leaves the pending focus request as it was.
        hub.setVisible(true)
        assertTrue(state.value.isLeftCollapsed)
        assertTrue(state.value.focusFirstCategoryRequested)
        // An empty string is stored as given, not turned into null, and the other parts of the
        // state are untouched.
        hub.putItem("Trending", "")
        assertEquals("", hub.getStringItem("Trending"))
        assertEquals(7, hub.getScrollIndex("Home"))
        assertTrue(state.value.focusFirstCategoryRequested)
        assertTrue(state.value.isLeftCollapsed)
        hub.setActive(false)
        // setActive(false) clears the focus request.
        assertFalse(state.value.focusFirstCategoryRequested)
        // selectItemId writes the item that getStringItem reads for that key and raises the focus
        // request again.
        hub.selectItemId("Home", "42")
        assertEquals("42", hub.getStringItem("Home"))
        assertTrue(state.value.focusFirstCategoryRequested)
    }

    @Test
    fun leavingTheScaffoldEndsAPendingFocusRequestAndKeepsTheRest() {
        val (hub, state) = navigationHub()
        hub.putItem("Trending", "Dune")
        hub.setActive(true)
        // reset clears only the pending focus request; stored items survive it.
        hub.reset()
        assertFalse(state.value.focusFirstCategoryRequested)
        assertEquals("Dune", hub.getStringItem("Trending"))
    }

    /** A connected controller's record as the session keeps it: its granted session commands. */
    private class ControllerRecord(val sessionCommands: SessionCommands)

    @Test
    fun customCommandsAreAvailableOnlyWhenGranted() {
        val hub = SessionHub()
        /**
         * first is set to a plain object, not a navigation flow, so the hub is not in its
         * navigation configuration.
         */
        hub.first = Any()
        val controller = MediaSession.ControllerInfo.createTestOnlyControllerInfo("test.pkg", 1, 1, 0, 0, false, Bundle.EMPTY)
        val granted = SessionCommand("app.GRANTED", Bundle.EMPTY)
        /**
         * The hub looks up the controller in this map and reads the sessionCommands of its record.
         */
        hub.third = ArrayMap<Any?, Any?>().apply {
            put(controller, ControllerRecord(SessionCommands.Builder().add(granted).build()))
        }
        /**
         * Only the command added to the grant is available.
         */
        assertTrue(hub.containsCustomCommand(controller, granted))
        assertFalse(hub.containsCustomCommand(controller, SessionCommand("app.OTHER", Bundle.EMPTY)))
        // An action named like media3's own custom actions is not available without a grant either.
        assertFalse(hub.containsCustomCommand(controller, SessionCommand("androidx.media3.session.PLAYER_COMMAND_1", Bundle.EMPTY)))
        /**
         * Actions named like media3's built-in ones get no exception: without a grant they are
         * unavailable.
         */
        assertFalse(hub.containsCustomCommand(controller, SessionCommand("androidx.media3.session.SESSION_COMMAND_40010", Bundle.EMPTY)))
        // An unknown controller has nothing available.
        val stranger = MediaSession.ControllerInfo.createTestOnlyControllerInfo("other.pkg", 2, 2, 0, 0, false, Bundle.EMPTY)
        /**
         * A controller missing from the map has no record, so every command is unavailable.
         */
        assertFalse(hub.containsCustomCommand(stranger, SessionCommand("androidx.media3.session.PLAYER_COMMAND_1", Bundle.EMPTY)))
    }
}
