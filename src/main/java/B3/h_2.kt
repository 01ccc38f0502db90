@file:Suppress("ClassName")

package B3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player2.PlayerViewModel

/**
 * Lifecycle observers of screens sharing one class; [kind] selects the body, [target] is what the
 * screen registered it for.
 */
class h_2(private val kind: Int, private val target: Any?) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // The player screen: leaving the foreground saves the position and pauses, coming
            // back resumes.
            2 -> {
                val viewModel = target as PlayerViewModel
                if (event == Lifecycle.Event.ON_STOP) {
                    viewModel.saveProgressOnExit(false)
                    viewModel.pause()
                } else if (event == Lifecycle.Event.ON_START) {
                    viewModel.resume()
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
