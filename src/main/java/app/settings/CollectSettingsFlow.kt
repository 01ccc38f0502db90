package app.settings

import app.navigation.NavigationAction
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.first

class CollectSettingsFlow(
    private val navController: NavHostController
) {
    /**
     * Has no time limit of its own; callers that need a bound must wrap it.
     */
    suspend operator fun invoke(): Any? {
        val navActionFlow = snapshotFlow(NavigationAction(navController, 6))
        // Suspends until the flow emits a value accepted by the predicate
        return navActionFlow.first(ContentItem(2, null))
    }
}
