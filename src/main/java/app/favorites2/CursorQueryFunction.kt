package app.favorites2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The favorites screen's sync on open, started once per view model on the IO dispatcher: runs the
 * favorites sync with the cloud while isSyncing is shown, and shows its failure as the error.
 */
internal class CursorQueryFunction(
    private val viewModel: FavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel._isSyncing as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = true
        try {
            viewModel.supabaseRemoteSync.syncIfDue(false).onFailure { error ->
                (viewModel._error as kotlinx.coroutines.flow.MutableStateFlow<String?>).value = error.message
            }
        } finally {
            (viewModel._isSyncing as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = false
        }
    }
}
