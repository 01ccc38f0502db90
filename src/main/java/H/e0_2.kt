@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName")

package H

import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.accessibility.CaptioningManager
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

/**
 * The onDispose bodies of DisposableEffect blocks sharing one class; [kind] selects the body,
 * [first] and [second] are the captured values (what the effect registered, and with what).
 */
class e0_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            // The player listener the effect added.
            6 -> (first as Player).removeListener(second as Player.Listener)
            // The lifecycle observer the effect added.
            7 -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
            // The surface callback of the video view the state holds.
            8 -> ((second as MutableState<*>).value as SurfaceView?)?.holder?.removeCallback(first as SurfaceHolder.Callback)
            // The captioning listener, when a captioning manager was there to add it to.
            9 -> (first as CaptioningManager?)?.removeCaptioningChangeListener(second as CaptioningManager.CaptioningChangeListener)
            // InfiniteTransition: the animation the effect added.
            10 -> (first as InfiniteTransition).removeAnimation(second as InfiniteTransition.TransitionAnimationState<*, *>)
            // Transition: the child transition the effect added.
            11 -> (first as Transition<Any?>).removeTransition(second as Transition<*>)
            // Transition: the deferred animation the effect created.
            12 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.DeferredAnimation<*, *>)
            // Transition: the animation the effect added.
            13 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.TransitionAnimationState<*, *>)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
