/*
 * Runs an inactivity-gap pass each time the owner reaches RESUMED. Every pass gets a fresh
 * InactivityGapRestorer built with the same shared state objects, so flags and timestamps carry
 * over from one pass to the next.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.cleanup.ActivityStatePrefs
import com.dradevex.DradeVexApp

class ResumedGapLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val preferences: ActivityStatePrefs,
    private val forceLongGap: Boolean,
    private val navigator: NavController,
    private val playerSlot: FlowHolder,
    private val app: DradeVexApp,
    private val resumedFlag: MutableState<Boolean>,
    private val lastBackgroundMs: MutableState<Long>,
    private val waitingFlag: MutableState<Boolean>,
) {
    /**
     * Suspends until the lifecycle is destroyed and never returns before then.
     */
    suspend fun launch() {
        // Leaving RESUMED cancels the running pass, and its finally block still resets the shared
        // flags. The next RESUMED starts a new pass.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            InactivityGapRestorer(
                preferences = preferences,
                forceLongGap = forceLongGap,
                navigator = navigator,
                playerSlot = playerSlot,
                app = app,
                resumedFlag = resumedFlag,
                lastBackgroundMs = lastBackgroundMs,
                waitingFlag = waitingFlag,
            ).restore()
        }
    }
}
