@file:Suppress("ClassName")

package X1

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

/**
 * The onDispose bodies of DisposableEffect blocks sharing one class; [kind] selects the body,
 * [first], [second] and [third] are the captured values.
 */
class f_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            // The player listener that keeps the screen on while playing: removed from the player
            // (when there was one), and the view lets the screen turn off again.
            2 -> {
                (first as Player?)?.removeListener(second as Player.Listener)
                (third as View).keepScreenOn = false
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
