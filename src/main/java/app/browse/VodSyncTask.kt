/*
 * Syncs the movie's VOD detail through watchStore and treats any non-cancellation exception as
 * false. It always clears isSyncing, then launches LoadOnceTask with the result in viewModelScope.
 */
package app.browse

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class VodSyncTask(
    private val repository: MovieDetailViewModel
) {
    suspend operator fun invoke() {
        val updated = try {
            repository.watchStore.syncVodDetail(
                repository.movieId,
                repository.region
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it propagates. The finally block still clears isSyncing,
            // but LoadOnceTask is not launched.
            throw error
        } catch (error: Exception) {
            Log.w("MovieDetailViewModel", "VOD detail sync failed (${error.javaClass.simpleName})")
            false
        } finally {
            repository.isSyncing.set(false)
        }

        // LoadOnceTask runs in its own coroutine, so this method returns without waiting for it.
        repository.viewModelScope.launch {
            LoadOnceTask(repository, updated).invoke()
        }
    }
}
