package app.channel.keys

import Q0.Z_2
import app.navigation.NavigationActions

/**
 * Modifier element that hands [channel] to its [ChannelKeyNode]. Two keys are equal
 * only when they hold the very same channel instance.
 */
class ChannelKey(val channel: NavigationActions) : Z_2<ChannelKeyNode>() {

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

    override fun i(): ChannelKeyNode {
        val node = ChannelKeyNode()
        node.channel = channel
        return node
    }

    override fun j(node: ChannelKeyNode) {
        node.channel = channel
        Q0.k_2.l(node)
    }
}
