/*
 * Routes flings from the bound node to its nearest attached ancestor, using fallbackNode as the
 * post-fling target when no such ancestor exists. Its fields are written by
 * NestedScrollElement.update, which binds the delegate to a node.
 */
package app.nestedscroll

import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * Nested scroll state shared with a [NestedScrollNode]: dispatches flings to the nearest
 * ancestor node of the attached node and supplies the nested coroutine scope.
 */
internal class NestedScrollDelegate {
    var coroutineScope: CoroutineScope? = null
    var attachedNode: NestedScrollNode? = null
    var fallbackNode: NestedScrollNode? = null

    var scopeSupplier: () -> CoroutineScope? = {
        coroutineScope
    }

    /**
     * Pre-fling has no fallback: a detached node or a missing ancestor yields Velocity.Zero.
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val preParent = attachedNode
            ?.takeIf { it.isAttached }
            ?.findNearestAncestor()
        return preParent?.onPreFling(available) ?: Velocity.Zero
    }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val noAttachedParent = attachedNode
            ?.takeIf { it.isAttached }
            ?.findNearestAncestor() == null
        // For example, if the node is detached and a fallback is set, the fallback receives
        // onPostFling; if neither is available, the result is Velocity.Zero.
        val postParent = if (noAttachedParent) {
            fallbackNode?.onPostFling(consumed, available)
        } else {
            attachedNode
                ?.takeIf { it.isAttached }
                ?.findNearestAncestor()
                ?.onPostFling(consumed, available)
        }
        return postParent ?: Velocity.Zero
    }

    /**
     * Throws IllegalStateException when the supplier returns null, as the default supplier does
     * before coroutineScope is set.
     */
    fun requireScope(): CoroutineScope {
        return scopeSupplier() ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher " +
                "to the `Modifier.nestedScroll` first."
        )
    }
}
