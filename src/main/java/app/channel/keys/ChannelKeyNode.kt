package app.channel.keys

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.navigation.NavigationActions

/**
 * Node of [ChannelKey] (Material3's child-semantics node): adds to its layout node the semantics
 * that [channel] sets on the receiver.
 */
class ChannelKeyNode : Modifier.Node(), SemanticsModifierNode {
    lateinit var channel: NavigationActions

    override fun SemanticsPropertyReceiver.applySemantics() {
        channel(this)
    }
}
