@file:Suppress("ClassName")

package H

import androidx.compose.runtime.DisposableEffectResult
import app.player2.PlayerViewModel

/**
 * The onDispose bodies of DisposableEffect blocks sharing one class; [kind] selects the body,
 * [target] is its captured value.
 */
class x_2(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // The player screen's effect bound both listeners of the view model; leaving it unbinds them.
            9 -> (target as PlayerViewModel).run {
                onPlayStream = null
                onChannelTuned = null
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
