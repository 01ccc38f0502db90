/*
 * Holds the movie detail screen's state as a StateFlow that starts out loading. On construction it
 * launches DetailLoader, WatchProgressLoader and a ten-second timeout job. The timeout job reads
 * _uiState and disposed, and writes an error message if loading has not finished. clearError
 * resets the state to loading, restarts the timeout and asks for a sync. dispose runs once: it
 * cancels the timeout and runs VodSyncTask on the IO dispatcher.
 */
package app.browse

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.dao.PlaylistCacheRepository
import app.favorites.FavoritesRepository
import app.favorites.FavoritesStore
import app.sync4.PlaylistSyncRepository
import app.watchprogress.WatchProgressRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MovieDetailViewModel(
    val prefs: PlaylistCacheRepository,
    val watchStore: PlaylistSyncRepository,
    val movieId: Int,
    val region: String,
    val favorites: FavoritesStore,
    val contentRepo: FavoritesRepository,
    val watchRepo: WatchProgressRepository,
    val appContext: Context,
    val contentType: String,
) : ViewModel() {
    /**
     * Read by ErrorResetCoroutine, which sets an error only while isLoading is still true here.
     */
    val _uiState = MutableStateFlow(MovieDetailUiState(null, true, null, false, null))
    val uiState: StateFlow<MovieDetailUiState> = _uiState.asStateFlow()

    var dataLoaded = false
    var cachedToken: String? = null
    var pendingJob: Job? = null
    /**
     * Set only by dispose; the timeout job checks it, so a timer that outlives disposal writes no
     * error.
     */
    val disposed = AtomicBoolean(false)

    // True while a VOD detail sync asked for by requestSync runs; VodSyncTask clears it at the end.
    val isSyncing = AtomicBoolean(false)

    init {
        viewModelScope.launch { DetailLoader(this@MovieDetailViewModel)() }
        viewModelScope.launch { WatchProgressLoader(this@MovieDetailViewModel)() }
        launchLoad()
    }

    // Resolves the value on first use and caches it.
    suspend fun loadOnce(): String? {
        // The flag, not the token, marks the load, so a null result is cached too and is never
        // resolved again.
        if (!dataLoaded) {
            cachedToken = prefs.resolveIconUrl(movieId, region)
            dataLoaded = true
        }
        return cachedToken
    }

    fun dispose() {
        // compareAndSet lets only the first call through; later calls return before cancelling
        // anything or launching another sync.
        if (!disposed.compareAndSet(false, true)) return
        pendingJob?.cancel()
        pendingJob = null
        viewModelScope.launch(Dispatchers.IO) { VodSyncTask(this@MovieDetailViewModel)() }
    }

    /** Syncs the movie's detail from the provider unless a requested sync is already running. */
    fun requestSync() {
        if (!isSyncing.compareAndSet(false, true)) return
        viewModelScope.launch(Dispatchers.IO) { VodSyncTask(this@MovieDetailViewModel)() }
    }

    fun clearError() {
        _uiState.update { MovieDetailUiState.`copy$default`(it, null, true, null, false, null, 13) }
        launchLoad()
        requestSync()
    }

    fun launchLoad() {
        // Cancelling the previous job keeps a single timer alive, so each call restarts the full
        // ten seconds.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch { ErrorResetCoroutine(this@MovieDetailViewModel).run() }
    }
}
