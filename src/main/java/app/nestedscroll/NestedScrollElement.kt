/*
 * Creates and updates NestedScrollNode instances that share a NestedScrollDelegate, always using
 * defaultScrollConnection. update moves the delegate binding onto the node it is given.
 */
package app.nestedscroll

import androidx.compose.ui.node.ModifierNodeElement
import app.scroll.defaultScrollConnection

/**
 * Modifier Element for creating instances of [NestedScrollNode]
 */
private class NestedScrollElement(val delegate: NestedScrollDelegate) : ModifierNodeElement<NestedScrollNode>() {

    override fun create() = NestedScrollNode(defaultScrollConnection, delegate)

    override fun update(node: NestedScrollNode) {
        node.connection = defaultScrollConnection
        val previous = node.delegate
        // Unbinds the old delegate first, so it does not keep pointing at a node it no longer
        // serves.
        if (previous.attachedNode === node) {
            previous.attachedNode = null
        }
        if (delegate != previous) {
            node.delegate = delegate
        }
        // Re-bind the current delegate to this node while it is attached.
        if (node.isAttached) {
            val current = node.delegate
            current.attachedNode = node
            current.fallbackNode = null
            node.cachedParent = null
            current.scopeSupplier = { node.coroutineScope }
            current.coroutineScope = node.coroutineScope
        }
    }

    override fun hashCode(): Int {
        var result = defaultScrollConnection.hashCode()
        result = 31 * result + delegate.hashCode()
        return result
    }

    /**
     * Equality depends only on the delegate, so two elements with the same delegate count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NestedScrollElement) return false
        return other.delegate == delegate
    }
}
