package app.browse

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope

class LifecycleStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val application: DradeVexApp,
    private val scope: CoroutineScope,
    private val progressFlow: MutableState<Boolean>,
    private val selectionFlow: MutableState<Int?>,
    private val stateFlow: MutableState<Int>
) {
    suspend operator fun invoke() {
        // Suspends until the owner is destroyed. A fresh RestoreMoviesFocusLambda starts on each
        // resume and is cancelled when the owner drops below RESUMED.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            (RestoreMoviesFocusLambda(
                application,
                scope,
                selectionFlow,
                progressFlow,
                stateFlow,
                null
            ) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
