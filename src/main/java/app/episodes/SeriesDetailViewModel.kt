/*
 * Backs a series detail screen by keeping one UI state for a single seriesId, built from cached
 * series, season, episode and watch-progress rows of the active credential, and by computing which
 * episode to resume. credentialIdState drives everything: the collectors started in init switch
 * queries on each credential change, while the combined observation in observeJob is bound to one
 * id and restarted by reloadWithCredential when the id changes. Reloads refresh the series through
 * the sync repository with up to three attempts. A ten-second timeout job in pendingJob turns a
 * still-loading state into an error unless a reload has set loadGuard. retry() resets that guard,
 * restarts the timeout and any stopped observation, then reloads.
 */
package app.episodes

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.cache.dao.CachedEpisode
import app.cache.dao.CachedSeason
import app.cache.dao.PlaylistCacheRepository
import app.favorites.CategoryEntity
import app.favorites.FavoritesRepository
import app.favorites.FavoritesStore
import app.favorites.SeriesRepository
import app.regex.maskedTail
import app.sync4.PlaylistSyncRepository
import app.watchprogress.ResumeEpisode
import app.xtream.models.EpisodeModel
import app.watchprogress.WatchProgress
import app.watchprogress.WatchProgressRepository
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SeriesDetailViewModel(
    application: Application,
    internal val repository: PlaylistCacheRepository,
    private val syncRepository: PlaylistSyncRepository,
    internal val seriesId: Int,
    @JvmField internal val credentialId: String,
    @JvmField internal val dispatcher: CoroutineDispatcher,
    internal val watchProgressRepository: WatchProgressRepository,
    internal val favoritesSyncHelper: FavoritesStore,
    internal val favoritesRepository: FavoritesRepository
) : AndroidViewModel(application) {

    /**
     * The cast throws a ClassCastException when the Application passed in is not a DradeVexApp.
     */
    @JvmField internal val playerSession =
        (application as DradeVexApp).navigationStateManager

    /**
     * Every writer replaces the value with a copy of the current one, so fields a copy does not
     * name keep what earlier writers set.
     */
    @JvmField val uiState = MutableStateFlow(
        SeriesDetailUiState(null, emptyList(), emptyList(), emptyList(), true, null, false, null, 0L, false)
    )

    /**
     * A buffered channel lets senders continue without a collector until the buffer fills; events
     * sent while no one collects wait there.
     */
    @JvmField val events = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to exactly one collector, so two collectors would split the
     * events between them.
     */
    val eventFlow = events.receiveAsFlow()

    /**
     * Ensures the credential reload starts at most once until retry() resets it.
     * Once set, the load timeout no longer reports an error.
     */
    internal val loadGuard = AtomicBoolean(false)

    /**
     * A blank id means the series is observed without a credential. StateFlow drops an assignment
     * equal to the current value, so setting the same id again does not restart the
     * transformLatest collectors.
     */
    internal val credentialIdState = MutableStateFlow(credentialId)

    /** What the screen is told besides playing an episode. */
    sealed class UiEvent {
        /** A message to show; the series screen leaves when one arrives. */
        data class SnackbarEvent(val message: String) : UiEvent()
    }

    // ─── Load-timeout job and series observation job ──────
    private var pendingJob: Job? = null
    /**
     * Holds the combined observation started by startObservingSeries; retry() checks whether it is
     * still active.
     */
    private var observeJob: Job? = null

    /**
     * Properties and init blocks run in declaration order, so pendingJob and observeJob are
     * already null here and the jobs assigned below are not overwritten afterwards.
     */
    init {
        startObservingSeries()
        viewModelScope.launch {
            // transformLatest cancels the previous credential's query as soon as a new id arrives.
            credentialIdState
                .transformLatest { activeId ->
                    if (activeId.isBlank()) {
                        // emitAll suspends for as long as the cached series flow runs, forwarding
                        // each row.
                        emitAll(
                            repository.observeSeries(seriesId)
                                .distinctUntilChanged()
                        )
                    } else {
                        emitAll(repository.observeSeries(activeId, seriesId).distinctUntilChanged())
                    }
                }
                .distinctUntilChanged()
                .flowOn(dispatcher)
                .collect { series ->
                    if (series == null) {
                        // A missing row clears seasons and episodes as well, so no stale list
                        // stays on screen.
                        uiState.value = uiState.value.copy(
                            isLoading = false,
                            series = null,
                            seasons = emptyList(),
                            episodes = emptyList(),
                            error = "Content failed to load. Please try again."
                        )
                    } else {
                        // Only the series, loading flag and error change here; seasons and
                        // episodes come from the combined observation.
                        uiState.value = uiState.value.copy(
                            series = SeriesRepository.toEpisode(series),
                            isLoading = false,
                            error = null
                        )
                    }
                }
        }
        // The favorite flag of the observed credential (SeriesLoadJob kind 0) sets isFavorite
        // (SeriesStateCollector kind 0), again on every change of the favorites table.
        viewModelScope.launch {
            credentialIdState
                .transformLatest<String, Any?> { activeId -> SeriesLoadJob(0, this@SeriesDetailViewModel).run(this, activeId) }
                .distinctUntilChanged()
                .flowOn(dispatcher)
                .collect(SeriesStateCollector(0, this@SeriesDetailViewModel))
        }
        // Scheduled last, after both collectors are launched; if isLoading is still set ten
        // seconds later and no reload has begun, an error is shown.
        scheduleLoadTimeout()
    }

    /**
     * Tries up to three times and returns true on the first attempt the refresh reports as
     * successful. A false result and an exception both lead to the next attempt; false is returned
     * only after all three fail.
     */
    internal suspend fun fetchSeriesWithRetry(credentialId: String): Boolean {
        repeat(3) { attempt ->
            try {
                if (syncRepository.runSeriesScopedRefresh(credentialId, seriesId)) return true
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled coroutine from being counted as a failed attempt
                // and retried.
                throw e
            } catch (e: Exception) {
                // Only the masked tail of the credential id is written to the log.
                Log.w(
                    "SeriesDetailViewModel",
                    "Fetch attempt ${attempt + 1} failed for credentialId=…${maskedTail(credentialId)} " +
                        "series_id=$seriesId: ${e.message}"
                )
            }
            // attempt 0 waits 1000 ms and attempt 1 waits 2000 ms; the last attempt waits nothing,
            // so at most 3 s of delay are added.
            if (attempt < 2) delay((attempt + 1) * 1000L)
        }
        return false
    }
    internal fun cancelRefreshJob() {
        // Stops the load timeout so it cannot set an error while a reload is running.
        pendingJob?.cancel()
        pendingJob = null
    }

    fun reloadWithCredential(newCredentialId: String) {
        // Only the first call proceeds. Later calls return here until retry() resets the guard.
        if (!loadGuard.compareAndSet(false, true)) return
        cancelRefreshJob()
        viewModelScope.launch(dispatcher) {
            try {
                // Only an empty string falls back to the current id; a whitespace-only id is used
                // as given.
                val finalActiveId = newCredentialId.ifEmpty { getCurrentCredentialId() }

                val fetched = fetchSeriesWithRetry(finalActiveId)
                // Compared before the assignment below, which would otherwise always make the ids
                // equal.
                val changed = finalActiveId != credentialIdState.value
                credentialIdState.value = finalActiveId
                // The combined observation captured the old id at launch, so it is cancelled and
                // restarted; startObservingSeries reads the value just assigned.
                if (changed) {
                    observeJob?.cancel()
                    startObservingSeries()
                }
                // A shown series stays on a failed fetch (a fresh cache's skipped fetch is false too).
                if (!changed && uiState.value.series != null) {
                    uiState.value = uiState.value.copy(isLoading = false)
                } else if (!fetched) {
                    // The error appears only for a failed fetch when the credential changed or no
                    // series is shown yet.
                    uiState.value = uiState.value.copy(isLoading = false, error = "Content failed to load. Please try again.")
                }
            } catch (e: Exception) {
                uiState.value = uiState.value.copy(isLoading = false, error = "Content failed to load. Please try again.")
            }
        }
    }

    /** The application, for the work the watched marks schedule. */
    fun getAppContext(): Application = getApplication()

    /**
     * After a reload this is the id set there, which can differ from the constructor's
     * credentialId.
     */
    fun getCurrentCredentialId(): String {
        return credentialIdState.value
    }

    private fun startObservingSeries() {
        val credentialId = getCurrentCredentialId()
        // Without a credential only the series row is observed; seasons, episodes and progress are
        // not loaded.
        if (credentialId.isBlank()) {
            observeJob = viewModelScope.launch {
                try {
                    repository.observeSeries(seriesId)
                        .distinctUntilChanged()
                        .flowOn(dispatcher)
                        .collect { series ->
                            if (series == null) {
                                uiState.value = uiState.value.copy(
                                    isLoading = false,
                                    series = null,
                                    seasons = emptyList(),
                                    episodes = emptyList(),
                                    error = "Content failed to load. Please try again."
                                )
                            } else {
                                uiState.value = uiState.value.copy(
                                    series = SeriesRepository.toEpisode(series),
                                    isLoading = false,
                                    error = null
                                )
                            }
                        }
                } catch (e: CancellationException) { throw e } catch (e: Exception) {
                    Log.e("SeriesDetailViewModel", "Error observing credentialId=…${maskedTail(credentialId)} series_id=$seriesId", e)
                    uiState.value = uiState.value.copy(isLoading = false, error = "Content failed to load. Please try again.")
                }
            }
            // Returning keeps the credential-bound observation below from also starting.
            return
        }
        observeJob = viewModelScope.launch {
            try {
                // combine emits once each of the four flows has produced a value, then again
                // whenever any one of them changes.
                combine(
                    repository.observeSeries(credentialId, seriesId),
                    repository.observeSeasons(credentialId, seriesId),
                    repository.watchSeriesEpisodes(credentialId, seriesId),
                    watchProgressRepository.observeSeriesProgress(credentialId = credentialId, seriesId = seriesId.toString()),
                ) { seriesRow, seasonsRows, episodes, watchProgress ->
                    // Episodes in season order; an episode belongs to the season it is stored under.
                    val groups = seasonsRows
                        .sortedBy { it.seasonNumber }
                        .flatMap { sr ->
                            val episodesForSeason = episodes.filter { ep ->
                                ep.seasonNumber == sr.seasonNumber
                            }
                            // Example: season rows 2 and 1 with episodes in seasons 1, 2, 1 and 3
                            // give both season-1 episodes, then the season-2 episode; the season-3
                            // episode is dropped because no season row has that number.
                            episodesForSeason
                        }
                    // The collector sets the state with its resume target, and fetches a series whose
                    // seasons and episodes are not cached (or are stale) from the provider.
                    CombinedSeriesData(seriesRow?.let { SeriesRepository.toEpisode(it) }, seasonsRows, groups, watchProgress, credentialId, seriesRow != null)
                }.distinctUntilChanged().flowOn(dispatcher).collect(SeriesStateCollector(1, this@SeriesDetailViewModel))
            } catch (e: CancellationException) { throw e } catch (e: Exception) {
                Log.e("SeriesDetailViewModel", "Error observing credentialId=…${maskedTail(credentialId)} series_id=$seriesId", e)
                uiState.value = uiState.value.copy(isLoading = false, error = "Content failed to load. Please try again.")
            }
        }
    }

    /**
     * Resets the guard first so that the reloadWithCredential call at the end passes its
     * compareAndSet. That reload cancels the timeout scheduled here, so the timeout stays in force
     * only when the credential is blank.
     */
    fun retry() {
        loadGuard.set(false)
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        scheduleLoadTimeout()
        // A running observation is left alone, so a second collector for the same credential is
        // not started.
        if (observeJob == null || !observeJob!!.isActive) {
            startObservingSeries()
        }
        // With a blank credential there is nothing to refresh; only the observation and the
        // timeout run.
        if (!getCurrentCredentialId().isBlank()) reloadWithCredential(getCurrentCredentialId())
    }

    private fun scheduleLoadTimeout() {
        // Cancelling the previous timer keeps a single timeout pending at a time.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            delay(10_000)
            // Once a reload has set loadGuard, the reload reports its own result, so the timeout
            // stays silent.
            if (uiState.value.isLoading && !loadGuard.get()) {
                uiState.value =
                    uiState.value.copy(
                        isLoading = false,
                        error = "Content failed to load. Please try again."
                    )
            }
        }
    }

    /**
     * Picks the episode to resume and its position from the newest progress record of each
     * episode. Example: episodes a, b, c; a completed at time 5 and b in progress at time 3 gives
     * b at its saved position, because the next not-completed episode after a is b. If b was
     * updated at time 6 instead, b is returned as the in-progress one.
     */
    fun computeResumeTarget(allEpisodes: List<CachedEpisode>, allProgress: List<WatchProgress>): ResumeInfo {
        // With no episodes, the result has position 0, no episode and hasAnyProgress false, even
        // if progress records exist.
        if (allEpisodes.isEmpty()) return ResumeInfo(0L, null, false)
        val episodeIds = allEpisodes.map { it.episodeId }.toHashSet()

        val episodeResumes = allProgress.filter { it.streamId in episodeIds }
        val hasAnyProgress = episodeResumes.isNotEmpty()

        val allEpisodeIds = allEpisodes.map { it.episodeId }
        val latestProgress: ResumeEpisode? = if (allEpisodeIds.isNotEmpty()) {
            // putIfAbsent keeps the first position of an id, so a duplicated episode id is ranked
            // where it first appears.
            val episodeIdIndex: Map<String, Int> = buildMap {
                allEpisodeIds.forEachIndexed { index, id -> putIfAbsent(id, index) }
            }
            val candidates = episodeResumes.filter { it.streamId in episodeIdIndex }
            val latestProgressPerEpisode = candidates
                .groupBy { it.streamId }.mapNotNull { (streamId, items) -> items.maxByOrNull { it.updatedAt }?.let { streamId to it } }.toMap()

            if (latestProgressPerEpisode.isNotEmpty()) {
                // Resume after the furthest completed episode unless a newer one is still in progress
                val lastCompleted = latestProgressPerEpisode.values
                    .filter { it.isCompleted }
                    .maxWithOrNull(compareBy<WatchProgress>({ episodeIdIndex[it.streamId] }, { it.updatedAt }))
                val latestInProgress = latestProgressPerEpisode.values
                    .filter { !it.isCompleted && !WatchProgressRepository.isSkippedForResume(it) }
                    .maxByOrNull { it.updatedAt }
                if (lastCompleted != null) {
                    // On equal timestamps the in-progress episode wins over moving past the
                    // completed one.
                    if (latestInProgress != null && latestInProgress.updatedAt >= lastCompleted.updatedAt) {
                        ResumeEpisode(latestInProgress.streamId, latestInProgress.positionMs)
                    } else {
                        val nextId = allEpisodeIds
                            .drop(episodeIdIndex.getValue(lastCompleted.streamId) + 1)
                            .firstOrNull { latestProgressPerEpisode[it]?.isCompleted != true }
                        if (nextId == null) null
                        else ResumeEpisode(nextId, latestProgressPerEpisode[nextId]?.positionMs ?: 0L)
                    }
                } else if (latestInProgress != null) {
                    ResumeEpisode(latestInProgress.streamId, latestInProgress.positionMs)
                } else null
            } else null
        } else null

        // hasAnyProgress counts any record for these episodes, even when no resume target was
        // found.
        return ResumeInfo(latestProgress?.positionMs ?: 0L, latestProgress?.episodeId, hasAnyProgress)
    }

    /**
     * The season list's choice: a season none of whose episodes is cached yet has the series
     * fetched again, so its episodes arrive.
     */
    fun selectSeason(season: CachedSeason) {
        // A season with at least one loaded episode needs no fetch; the fetch result is not
        // checked.
        if (uiState.value.episodes.any { it.seasonNumber == season.seasonNumber }) return
        viewModelScope.launch(dispatcher) { fetchSeriesWithRetry(getCurrentCredentialId()) }
    }

    /** The focused episode is kept as the series page's last focused item, so focus returns to it. */
    fun onEpisodeFocused(episode: CachedEpisode) {
        // Stored under the "SeriesDetail" key.
        playerSession.putItem("SeriesDetail", episode.episodeId)
    }

    /** Toggles [series] (the series [seriesId] of [credentialId]) in the favourites. */
    fun toggleFavorite(credentialId: String, seriesId: String, series: EpisodeModel) {
        // A null series name is stored as an empty string, with "series" as the entry kind.
        toggleFavorite(CategoryEntity(credentialId, seriesId, "series", series.name.orEmpty(), series.coverUrl))
    }

    /** Queues the episode list and plays [episode]; see [EpisodeClickHandler] kind 0. */
    fun playEpisode(episode: CachedEpisode) {
        EpisodeClickHandler(this, 0).invoke(episode)
    }

    /** A watched series loses all its progress; otherwise every episode is marked watched. */
    fun toggleWatched(isWatched: Boolean) {
        viewModelScope.launch(dispatcher) {
            // The argument is the current state: true removes all progress, false marks every
            // episode watched.
            if (isWatched) {
                clearAllProgress(this@SeriesDetailViewModel)
            } else {
                MarkAllWatchedJob(this@SeriesDetailViewModel)()
            }
        }
    }

    // ── Favorites ──────────────────────────────────────────────────────────────

    fun toggleFavorite(series: CategoryEntity) {
        viewModelScope.launch(dispatcher) {
            try {
                // Errors other than cancellation are only logged; neither the state nor an event
                // reports them.
                favoritesSyncHelper.toggleFavorite(series)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("SeriesDetailViewModel", "toggleFavorite failed: ${e.message}")
            }
        }
    }

}
