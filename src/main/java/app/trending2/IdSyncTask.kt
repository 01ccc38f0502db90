package app.trending2

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester
import Y3.a_2

class IdSyncTask(
    private val client: LazyGridState,
    private val movieId: Int,
    private val resultHolder: FocusRequester
) {
    suspend fun run() {
        // Delegates to a_2.t, the same loader TrendingSyncTask uses.
        a_2.t(client, movieId, resultHolder)
    }
}
