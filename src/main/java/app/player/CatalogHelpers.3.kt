package app.player

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ui4.ActionHelpers
import app.components.GridItemTracker
import app.components.GridStateCache
import app.components.MediaKind
import app.components.imageUrl
import app.detail.DetailHero
import app.detail.formatDetails
import app.grid.GridHeader
import app.grid.MediaGrid
import app.player2.ContentType
import app.player2.MovieEntry
import app.player2.PlayerUiState
import app.player2.PlayerViewModel
import app.player2.categoryKey
import app.states.EmptyState
import app.states.ErrorState
import app.states.LoadingGrid
import app.states.OfflineState
import app.states.rememberIsOnline
import app.sync3.SortComparator
import app.theme.LocalDimens
import app.trending.TrendingOrderComparator
import app.vector.IconHolder
import app.xtream.models.XtreamVodStream

var cachedIcon: IconHolder? = null
var cachedIcon2: IconHolder? = null

// ---------------------------------------------------------------------------
// Composable functions (PascalCase convention)
// ---------------------------------------------------------------------------

@Composable
fun MovieDetailsContent(
    state: PlayerUiState,
    pagedItems: LazyPagingItems<XtreamVodStream>?,
    columns: Int,
    viewModel: PlayerViewModel,
    onPlayMovie: (XtreamVodStream, Long?, Boolean) -> Unit,
    onMovieFocused: (XtreamVodStream) -> Unit,
    onMovieLongPress: (XtreamVodStream) -> Unit,
    focusRequester: FocusRequester,
    label: String,
    isActive: Boolean,
    restoreIndex: Int?,
    onRestored: () -> Unit,
    onFocusTargetChange: (FocusRequester?) -> Unit,
    onExitGrid: () -> Unit,
) {
    // null means no action dialog is open.
    val selectedMovie = remember { mutableStateOf<XtreamVodStream?>(null) }
    val progress = remember { LinkedHashMap<String, Any>() }
    val screenFocus = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // -1 means no grid item has reported focus yet.
    val focusedIndex = remember { mutableIntStateOf(-1) }
    val pagedFocusedIndex = remember { mutableIntStateOf(-1) }
    val gridTracker = remember { GridItemTracker() }
    val pagedGridTracker = remember { GridItemTracker() }
    val stateCache = remember { GridStateCache() }

    // Runs when the category changes or this content leaves composition, so cached grid positions
    // never carry over into another category.
    DisposableEffect(state.category) {
        onDispose { stateCache.clear() }
    }

    val isOnline = rememberIsOnline()
    // Movies without a paged source are drawn from the in-memory state.items list in the branch
    // below.
    val isMovies = state.category == ContentType.MOVIES.categoryKey()

    // The action dialog shows while a movie is selected. Every action clears the selection, which
    // also closes the dialog.
    val selected = selectedMovie.value
    if (selected != null) {
        val streamId = selected.streamId.toString()
        // Reads as not a favorite until the first value arrives from the repository.
        val isFavorite by viewModel.repository.favorites
            .isFavorite(streamId, selected.credentialId, "movie")
            .collectAsState(initial = false)
        ActionHelpers.FavoriteToggle(
            title = selected.name,
            onDismiss = { selectedMovie.value = null },
            onPlay = {
                onPlayMovie(selected, null, false)
                selectedMovie.value = null
            },
            onToggleFavorite = {
                viewModel.toggleFavorite(selected)
                selectedMovie.value = null
            },
            isFavorite = isFavorite,
        )
    }

    val category = state.category
    if (category == null) {
        // Non-grid states have no item to focus, so the focus target is cleared after every
        // composition of this branch. The Box below stays focusable so focus has somewhere to
        // land.
        SideEffect { onFocusTargetChange(null) }
        Box(
            modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
            contentAlignment = Alignment.Center,
        ) {
            EmptyState(stringResource(2131755361), stringResource(2131755373), Modifier.fillMaxSize())
        }
    } else if (isMovies && pagedItems == null) {
        // Filtering runs again only when state.items changes, not on every recomposition.
        val movies = remember(state.items) {
            state.items
                .filterIsInstance<MovieEntry>()
                .map { it.movie }
        }
        if (state.isLoading) {
            SideEffect { onFocusTargetChange(null) }
            Box(
                modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
                contentAlignment = Alignment.Center,
            ) {
                LoadingGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxSize().padding(
                        top = LocalDimens.current.screenPadding,
                        end = LocalDimens.current.screenPadding,
                    ),
                )
            }
        } else if (movies.isEmpty()) {
            SideEffect { onFocusTargetChange(null) }
            Box(
                modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
                contentAlignment = Alignment.Center,
            ) {
                EmptyState(stringResource(2131755370), stringResource(2131755369), Modifier.fillMaxSize())
            }
        } else {
            // Scroll position resets when the category changes.
            val gridState = remember(state.category) { LazyGridState() }
            // Filled by loadWatchProgress and read by the grid items. It lives only as long as
            // this branch stays composed.
            val gridProgress = remember { LinkedHashMap<String, Any>() }
            LaunchedEffect(movies) {
                loadWatchProgress(movies, gridProgress)
            }
            val latestOnRestored = rememberUpdatedState(onRestored)
            LaunchedEffect(restoreIndex, movies) {
                restoreGridFocus(restoreIndex, movies, focusRequester, gridState, gridProgress, latestOnRestored)
            }
            Column(Modifier.fillMaxSize()) {
                GridHeader(
                    Modifier.align(Alignment.CenterHorizontally)
                        .padding(bottom = LocalDimens.current.sectionSpacing)
                )
                MediaGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize().focusGroup(),
                    state = gridState,
                    contentPadding = PaddingValues(LocalDimens.current.gridPadding),
                    verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                    horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                ) {
                    movieGridItems(
                        movies,
                        gridProgress,
                        onFocusTargetChange,
                        columns,
                        onExitGrid,
                        gridTracker,
                        scope,
                        gridState,
                        onPlayMovie,
                        onMovieLongPress,
                        onMovieFocused,
                        focusedIndex,
                        selectedMovie,
                    )
                }
            }
        }
    } else if (pagedItems != null &&
        (pagedItems.itemCount != 0 || pagedItems.loadState.refresh !is LoadState.Loading && !state.isLoading)
    ) {
        // Paged results: shown once items exist or the first load has finished
        if (pagedItems.loadState.refresh is LoadState.Error) {
            // A failed refresh with items already loaded never reaches here, because the grid
            // branch below shows those items instead. Online failures get an error with retry, and
            // offline ones get the offline screen.
            SideEffect { onFocusTargetChange(null) }
            Box(
                modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
                contentAlignment = Alignment.Center,
            ) {
                if (isOnline) {
                    ErrorState(
                        title = stringResource(2131755362),
                        message = stringResource(2131755374),
                        onRetry = { pagedItems.retry() },
                        modifier = Modifier.fillMaxSize(),
                    )
                } else {
                    OfflineState(onRetry = { pagedItems.retry() }, modifier = Modifier.fillMaxSize())
                }
            }
        } else if (pagedItems.itemCount == 0) {
            // The load has finished and returned nothing, so this is a true empty result, not a
            // loading gap.
            SideEffect { onFocusTargetChange(null) }
            Box(
                modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
                contentAlignment = Alignment.Center,
            ) {
                EmptyState(stringResource(2131755372), stringResource(2131755375), Modifier.fillMaxSize())
            }
        } else {
            val movies = remember(state.items) {
                state.items
                    .filterIsInstance<MovieEntry>()
                    .map { it.movie }
            }
            // A new grid state per category starts each category scrolled to the top.
            val gridState = remember(state.category) { LazyGridState() }
            // Only loaded items are used, so progress is fetched for what is on screen so far and
            // fetched again whenever the loaded snapshot changes.
            val snapshot = pagedItems.itemSnapshotList.items
            LaunchedEffect(snapshot) {
                // This map is remembered without a key, so progress entries from earlier snapshots
                // and categories stay in it.
                loadWatchProgress(snapshot, progress)
            }
            // The running effect reads the latest onRestored through this holder, so a new lambda
            // from the caller does not restart the restore.
            val latestOnRestored = rememberUpdatedState(onRestored)
            // Keyed on the item count so the restore retries as each page loads, until the target
            // index exists. Keyed on whether movies is non-empty, not on the list itself, so edits
            // to the list do not restart it.
            LaunchedEffect(restoreIndex, pagedItems.itemCount, movies.isNotEmpty()) {
                restorePagedFocus(
                    restoreIndex,
                    pagedItems,
                    movies,
                    gridState,
                    progress,
                    pagedFocusedIndex,
                    latestOnRestored,
                )
            }
            // Attached to the spotlight button only while a notice is shown.
            val spotlightFocus = remember { FocusRequester() }
            Column(Modifier.fillMaxSize()) {
                // Uses the fallback when there is no spotlight. The hero and the notice are left
                // out only when both are null.
                val spotlight = state.spotlight ?: state.fallbackSpotlight
                if (spotlight != null) {
                    DetailHero(
                        imageUrl = imageUrl(spotlight.posterPath, null),
                        title = spotlight.title ?: spotlight.originalTitle,
                        subtitle = formatDetails(spotlight.releaseYear, spotlight.rating, spotlight.genre),
                        modifier = Modifier.fillMaxWidth().padding(bottom = LocalDimens.current.itemSpacing),
                        description = spotlight.plot,
                        mediaKind = MediaKind.MOVIE,
                    )
                    // The notice row sits inside the spotlight block, so a notice without any
                    // spotlight is never shown.
                    val notice = state.notice
                    if (notice != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(
                                horizontal = LocalDimens.current.screenPadding,
                                vertical = LocalDimens.current.sectionSpacing,
                            ),
                            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.sectionSpacing),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                notice,
                                Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // Focus state drives the button colors, so the focused button stands
                            // out in primary colors and otherwise sits in the muted surface
                            // colors.
                            val buttonFocused = remember { mutableStateOf(false) }
                            Button(
                                onClick = { viewModel.openSpotlight(spotlight) },
                                modifier = Modifier.focusRequester(spotlightFocus)
                                    .onFocusChanged { buttonFocused.value = it.isFocused },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (buttonFocused.value) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        MaterialTheme.colorScheme.surfaceVariant
                                    },
                                    contentColor = if (buttonFocused.value) {
                                        MaterialTheme.colorScheme.onPrimary
                                    } else {
                                        MaterialTheme.colorScheme.onSurfaceVariant
                                    },
                                ),
                            ) {
                                SpotlightActionLabel()
                            }
                        }
                    }
                }
                GridHeader(
                    Modifier.align(Alignment.CenterHorizontally)
                        .padding(bottom = LocalDimens.current.sectionSpacing)
                )
                MediaGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize().focusGroup(),
                    state = gridState,
                    contentPadding = PaddingValues(LocalDimens.current.gridPadding),
                    verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                    horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                ) {
                    pagedMovieItems(
                        pagedItems,
                        progress,
                        onFocusTargetChange,
                        columns,
                        onExitGrid,
                        pagedGridTracker,
                        scope,
                        gridState,
                        stateCache,
                        onPlayMovie,
                        onMovieLongPress,
                        onMovieFocused,
                        pagedFocusedIndex,
                        selectedMovie,
                    )
                }
            }
        }
    } else {
        // Reached when a category is set but there is no paged source outside movies, or when the
        // paged source has no items and its refresh or the state is still loading.
        SideEffect { onFocusTargetChange(null) }
        Box(
            modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
            contentAlignment = Alignment.Center,
        ) {
            if (isOnline) {
                LoadingGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxSize().padding(
                        top = LocalDimens.current.screenPadding,
                        end = LocalDimens.current.screenPadding,
                    ),
                )
            } else {
                // pagedItems can be null here, in which case the retry does nothing.
                OfflineState(onRetry = { pagedItems?.retry() }, modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Sorts loaded entries with a chain of comparators built over [env].
 */
fun sortWithKeys(list: ArrayList<Any>, env: MutableMap<String, Any>): List<Any> {
    // An empty or single-entry list is returned as the same instance. Larger lists come back as a
    // new sorted list, and the input is never reordered.
    if (list.size <= 1) return list

    // Each comparator wraps the one before it
    val first = SortComparator(8, env)
    val second = TrendingOrderComparator(first, env)
    val third = SortComparator(9, second)

    // This outermost comparator runs over the whole chain. sortedWith is stable, so entries it
    // ranks as equal keep their input order.
    return list.sortedWith(SortComparator(10, third))
}
