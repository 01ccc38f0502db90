/*
 * Observes one category's live streams in Room and feeds each result into the stream manager's
 * state until cancelled, and wraps that loader as a launchable coroutine block. The query is
 * re-run whenever the live_streams table changes. Any failure other than cancellation is written
 * into the UI state instead.
 */
package app.settings.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.dao.QueryTask
import app.paging.StateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Observes the live streams of the repository's category. A failure stops
 * loading and surfaces the error in the state.
 */
@Suppress("unused")
suspend fun CoroutineScope.loadLiveStreamsCoroutine(repository: CredentialsViewModel) {
        try {
            val channelDao = repository.liveStreamDao

            val categoryId = repository.liveStreamId
            // Rows are ordered by sortOrder, with ties broken by num; the single bind argument is
            // the category id.
            RoomSQLiteQuery.acquire("SELECT * FROM live_streams WHERE categoryId = ? ORDER BY sortOrder ASC, num ASC", 1).let { stmt ->
                stmt.bindString(1, categoryId)
                // This call suspends for as long as the flow keeps emitting, so the state keeps
                // updating while the coroutine runs.
                CoroutinesRoom.createFlow(channelDao.database, false, arrayOf("live_streams"), QueryTask(channelDao, stmt, 1))
                    .collect(StateCollector(17, repository))
            }

            return
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope is not reported as a load error.
            throw e
        } catch (e: Exception) {

            // Falls back to a fixed message when the exception has none.
            repository.uiStateFlow.value = StreamManagerUiState.`copy$default`(
                repository.uiStateFlow.value as StreamManagerUiState,
                null, false, 0,
                e.message ?: "Failed to load streams",
                13
            )
            return
        }

}

/** The stream manager's loader as the coroutine block its view model launches. */
class LoadLiveStreamsCoroutine(
    private val viewModel: CredentialsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadLiveStreamsCoroutine(viewModel)
}
