package app.controls

import app.player2.PlayerState

/**
 * No-argument player key actions sharing one class; [kind] selects the body and [target] is the
 * captured value.
 */
class ResetAction(private val kind: Int, private val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Brings the hidden player controls back.
            2 -> (target as PlayerState).controlsVisible.value = true
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
