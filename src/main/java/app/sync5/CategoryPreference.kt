@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync5

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.AndroidComposeView

/**
 * Compose UI's root modifier element of an AndroidComposeView (merged library code); its node,
 * AndroidComposeView.RootModifierNode, is private to the library and is built through reflection.
 */
internal class CategoryPreference(val handle: AndroidComposeView) : ModifierNodeElement<Modifier.Node>() {
    /**
     * Equality is by identity, so two instances with the same handle are unequal.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = handle.hashCode()

    override fun create(): Modifier.Node = PersistBlock.newInstance(handle) as Modifier.Node

    override fun update(node: Modifier.Node) {
        PersistBlock.declaringClass.cast(node)
    }

    private companion object {
        val PersistBlock = Class.forName("androidx.compose.ui.platform.AndroidComposeView\$RootModifierNode")
            .getDeclaredConstructor(AndroidComposeView::class.java).apply { isAccessible = true }
    }
}
