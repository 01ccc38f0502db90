package app.core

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
        val state = MutableStateFlow(NavigationState())
        hub.first = state
        hub.third = SnapshotHolder(1)
        hub.fourth = SnapshotHolder(0)
        return hub to state
    }

    @Test
    fun eachSetterChangesOnlyItsOwnPartOfTheState() {
        val (hub, state) = navigationHub()
        assertNull(hub.getStringItem("Trending"))
        hub.putItem("Trending", "Dune")
        hub.setScrollIndex("Home", 7)
        hub.setActive(true)
        assertEquals("Dune", hub.getStringItem("Trending"))
        assertEquals(7, hub.getScrollIndex("Home"))
        assertEquals(0, hub.getScrollIndex("Movies"))
        assertTrue(state.value.focusFirstCategoryRequested)
        hub.setVisible(true)
        assertTrue(state.value.isLeftCollapsed)
        assertTrue(state.value.focusFirstCategoryRequested)
        hub.putItem("Trending", "")
        assertEquals("", hub.getStringItem("Trending"))
        assertEquals(7, hub.getScrollIndex("Home"))
        assertTrue(state.value.focusFirstCategoryRequested)
        assertTrue(state.value.isLeftCollapsed)
        hub.setActive(false)
        assertFalse(state.value.focusFirstCategoryRequested)
        hub.selectItemId("Home", "42")
        assertEquals("42", hub.getStringItem("Home"))
        assertTrue(state.value.focusFirstCategoryRequested)
    }
}
