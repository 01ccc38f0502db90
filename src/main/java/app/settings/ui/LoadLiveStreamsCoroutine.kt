package app.settings.ui

import app.cache.dao.QueryTask
import app.client.AppHelpers
import app.paging.StateCollector
import app.ui.composables.UiHelpers
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Observes the live streams of the repository's category. A failure stops
 * loading and surfaces the error in the state.
 */
@Suppress("unused")
suspend fun CoroutineScope.loadLiveStreamsCoroutine(repository: StreamStore) {
        try {
            val channelDao = repository.channelDao

            val categoryId = repository.categoryId
            // One placeholder, bound at position 1 to categoryId. Rows are ordered by sortOrder,
            // with num breaking ties.
            UiHelpers.obtainQuery("SELECT * FROM live_streams WHERE categoryId = ? ORDER BY sortOrder ASC, num ASC", 1).let { stmt ->
                stmt.bindString(categoryId, 1)
                AppHelpers.createFlow(channelDao.database, false, arrayOf("live_streams"), QueryTask(channelDao, stmt, 1))
                    .collect(StateCollector(17, repository))
            }

            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            // Other state fields keep their last values.
            repository.stateFlow.value = repository.stateFlow.value.copy(
                isLoading = false,
                error = e.message ?: "Failed to load streams"
            )
            return
        }

}
