/*
 * Once onboarding is done, reads the pending refresh value, looks it up as a key in
 * ScreenRoutes.routes, and navigates to that route. It first waits for the nav host to report a
 * destination. From splash it waits up to 12 seconds for a change. It gives up on timeout, on
 * login, or when no route matches.
 */
package app.settings

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.navigation.ScreenRoutes
import com.dradevex.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun startupRouteCoroutine(
    activity: MainActivity,
    navController: NavController,
    onboardingFlag: State<Boolean>,
) {
    if (!onboardingFlag.value) return
    val incoming = activity.pendingRefresh.value ?: return
    // Trimming and lowercasing come first, so "  Foo " and "foo" find the same key; blank or
    // unmatched input returns without navigating.
    val target = incoming.trim().lowercase().takeIf { it.isNotEmpty() }?.let { (ScreenRoutes.routes as Map<*, *>)[it] as String? } ?: return
    val events = snapshotFlow { navController.currentDestination?.route }
    // Wait until the navigation host reports its first destination.
    val current = events.first { it != null }
    activity.refreshRequestId.value
    activity.pendingRefresh.value
    when (current) {
        "splash" -> {
            val settled = withTimeoutOrNull(12_000L) { events.first { it != "splash" } }
            if (settled == null || settled == "login") return
        }
        "login" -> return
    }
    // Popping to the start destination with saveState, plus restoreState and launchSingleTop,
    // keeps a single copy of the target above the start destination.
    navController.navigate(target) {
        launchSingleTop = true
        restoreState = true
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
    }
}
