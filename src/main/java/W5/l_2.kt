@file:Suppress("ClassName")

package W5

import androidx.compose.runtime.DisposableEffectResult

/**
 * Library onDispose results sharing one class; [kind] selects the body.
 */
class l_2(private val kind: Int) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            // Transition.animateTo's effect: its frame loop ends with the scope, nothing to undo.
            2 -> Unit
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
