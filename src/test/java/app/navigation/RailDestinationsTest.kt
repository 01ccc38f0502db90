package app.navigation

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RailDestinationsTest {
    /** The navigation rail opens the top-level routes of the graph, each of them once. */
    @Test
    fun railOpensEveryTopLevelRouteOnce() {
        val railRoutes = RailDestinations.destinations.map { (it as RailDestination).route }
        assertEquals(railRoutes.size, railRoutes.toSet().size)
        assertEquals(ScreenRoutes.routeValues, railRoutes.toSet())
    }
}
