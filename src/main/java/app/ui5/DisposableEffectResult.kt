package app.ui5

import app.core.SessionHub

/**
 * Disposal actions of DisposableEffect blocks sharing one class; [kind] selects which one runs
 * on dispose and [target] is the captured value.
 */
class DisposableEffectResult(private val kind: Int, private val target: Any?) : androidx.compose.runtime.DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            // Leaving the screen with the navigation drawer ends its pending menu selection.
            7 -> (target as SessionHub).setActive(false)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
