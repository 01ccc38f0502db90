package app.trending2

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester
import Y3.a_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IdSyncTask(
    private val client: LazyGridState,
    private val movieId: Int,
    private val resultHolder: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched from the version picker's confirm action (RecordingDialogActions mode 4). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Delegates to a_2.t, the same loader TrendingSyncTask uses.
        a_2.t(client, movieId, resultHolder)
    }
}
