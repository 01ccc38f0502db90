@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Single-argument lambdas sharing one class; [kind] selects the body, [first] and [second] are
 * the captured values.
 */
class ActionDispatcher(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // IndicatorLineNode's draw: the content, then the clipped indicator line in the
            // node's animated color.
            19 -> {
                val scope = value as ContentDrawScope
                scope.drawContent()
                val color = hidden(second as IndicatorLineNode, "colorAnimatable") as Animatable<Color, *>
                scope.drawPath(first as Path, SolidColor(color.value))
                Unit
            }
            // Recomposer: when the runner job completes after the effect job, the recomposer is
            // shut down with the effect job's cause (the runner's own failure added to it).
            24 -> {
                val recomposer = first as Recomposer
                val cause = second as Throwable?
                val runnerJobCause = value as Throwable?
                synchronized(hidden(recomposer, "stateLock")!!) {
                    setHidden(recomposer, "closeCause", cause?.apply {
                        if (runnerJobCause != null && runnerJobCause !is java.util.concurrent.CancellationException) {
                            addSuppressed(runnerJobCause)
                        }
                    })
                    (hidden(recomposer, "_state") as MutableStateFlow<Recomposer.State>).value = Recomposer.State.ShutDown
                }
                Unit
            }
            // The stream settings overlay's key handler: the arrows move between the tabs
            // (left/right) and within a tab's options (up/down) and consume the key; any other
            // key is declined and goes on to the player's own checks.
            28 -> {
                val viewModel = first as app.player2.PlayerViewModel
                when (value as Int) {
                    android.view.KeyEvent.KEYCODE_DPAD_LEFT -> { viewModel.moveSettingsTab(-1); true }
                    android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> { viewModel.moveSettingsTab(1); true }
                    android.view.KeyEvent.KEYCODE_DPAD_UP -> { viewModel.moveSettingsItem(-1); true }
                    android.view.KeyEvent.KEYCODE_DPAD_DOWN -> { viewModel.moveSettingsItem(1); true }
                    else -> false
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private fun hidden(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    private fun setHidden(target: Any, name: String, value: Any?) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
}
