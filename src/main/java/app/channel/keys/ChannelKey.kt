package app.channel.keys

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import app.navigation.NavigationActions

/**
 * Modifier element that hands [channel] to its [ChannelKeyNode]. Two keys are equal
 * only when they hold the very same channel instance.
 */
class ChannelKey(val channel: NavigationActions) : ModifierNodeElement<ChannelKeyNode>() {

    /**
     * Identity, not equality, of channel decides whether two keys match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ChannelKey && channel === other.channel
    }

    /**
     * Identical instances always share a hash, so this stays consistent with the identity check in
     * equals.
     */
    override fun hashCode(): Int = channel.hashCode()

    override fun create(): ChannelKeyNode {
        val node = ChannelKeyNode()
        node.channel = channel
        return node
    }

    override fun update(node: ChannelKeyNode) {
        node.channel = channel
        node.invalidateSemantics()
    }
}
