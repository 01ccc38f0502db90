package app.settings

import app.navigation.NavigationAction
import flows.FlowOps
import nav.Navigator
import uistate.ComposerUtils

class CollectSettingsFlow(
    private val navController: Navigator
) {
    /**
     * Has no time limit of its own; callers that need a bound must wrap it.
     */
    suspend operator fun invoke(): Any? {
        val navActionFlow = ComposerUtils.observeAsFlow(NavigationAction(navController, 6))
        // Suspends until the flow emits a value accepted by the predicate
        return FlowOps.firstMatching(navActionFlow, ContentItem(2, null))
    }
}
