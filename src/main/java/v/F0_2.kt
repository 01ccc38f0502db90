@file:Suppress("UNCHECKED_CAST")

package v

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Library lambdas sharing one class; [kind] selects the body.
 */
class F0_2(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // onDrawWithContent { drawContent() }: the content without a border.
            3 -> {
                (value as ContentDrawScope).drawContent()
                Unit
            }
            // The next step of NavGraph.findStartDestination(): a graph's start destination.
            13 -> {
                val destination = value as NavDestination
                if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
            }
            // popUpTo(graph) { inclusive = true }: the graph itself is popped as well.
            22 -> {
                (value as PopUpToBuilder).inclusive = true
                Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
