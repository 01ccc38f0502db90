package app.ui3

import app.navigation.NavigationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by RecordingDialogAction kind 2: hands [value] to the screen's suspending [callback]
 * for the rail [handler] of [viewModel].
 */
class DrawerEventJob(
    private val viewModel: NavigationViewModel,
    private val handler: DrawerEventHandler,
    private val callback: suspend (String) -> Unit,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(value)
    }
}
