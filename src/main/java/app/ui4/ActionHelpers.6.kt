package app.ui4

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import catalog.CatalogIds
import catalog.ContentType
import catalog.PlayerState
import catalog.SeriesRow
import common.ErrorView
import common.LoadingGrid
import common.MessageView
import common.OfflineView
import common.isOnline
import grid.FocusGrid
import grid.GridToolbar
import header.ShowChrome
import header.buildFormats
import app.theme.LocalDimens as LocalSpacing
import widgets.FocusTracker
import widgets.HeaderType
import widgets.KeyRepeatGuard
import widgets.TitleFormatter

object ActionHelpers {
    var cachedIcon: ImageVector? = null
    var cachedIcon2: ImageVector? = null
    var cachedIconAlt: ImageVector? = null

    /** Render the series page: the header of the selected series, then the series grid or a placeholder. */
    @Composable
    fun renderSeries(
        state: PlayerState,
        pagingItems: LazyPagingItems<*>?,
        columns: Int,
        onSeriesFocused: (Any) -> Unit,
        onSeriesClick: (Any) -> Unit,
        onSeriesLongClick: (Any) -> Unit,
        onSeriesKey: (Any) -> Unit,
        headerFocus: FocusRequester,
        searchQuery: String,
        savedIndex: Int?,
        savedOffset: Int?,
        isNavigating: Boolean,
        restoreRequest: Int?,
        onFocusRestored: () -> Unit,
        onHasContent: (Boolean) -> Unit,
        onLoadMore: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val gridFocus = remember { FocusRequester() }
        val scope = rememberCoroutineScope()
        val focusedIndex = remember { mutableIntStateOf(-1) }
        // The paged grid keeps its own focused index and key guard, separate from the loaded-rows
        // grid, so switching branches never reuses the other grid's state.
        val pagedFocusedIndex = remember { mutableIntStateOf(-1) }
        val keyGuard = remember { KeyRepeatGuard() }
        val pagedKeyGuard = remember { KeyRepeatGuard() }
        val focusTracker = remember { FocusTracker() }
        // Keyed on the category, so the paged focus tracker is cleared whenever the category
        // changes or this page leaves composition.
        DisposableEffect(state.selectedCategoryId) {
            onDispose { focusTracker.clear() }
        }

        Column(Modifier.fillMaxSize()) {
            val selectedSeries = state.selectedSeries
            // The header shows the selected series and falls back to the featured one; with
            // neither, no header is drawn.
            val item = selectedSeries ?: state.featuredSeries
            if (item != null) {
                val title = TitleFormatter.resolveName(item.name, null)
                // With no cover, the first non-null, non-empty entry of genres is used.
                val backdrop = item.cover ?: item.genres?.firstOrNull { !it.isNullOrEmpty() }
                // One decimal in the default locale, e.g. 7.25 gives "7.3" and 8 gives "8.0"; with
                // no numeric rating, ratingText is used as is.
                val rating = item.rating?.let { r -> String.format("%.1f", r.toDouble()) } ?: item.ratingText
                val year = item.releaseDate
                val genre = item.genre
                val formats = buildFormats(rating, genre, year)
                ShowChrome(
                    title = title,
                    backdropUrl = backdrop,
                    formatLine = formats,
                    modifier = Modifier.fillMaxWidth().padding(bottom = LocalSpacing.current.itemSpacing),
                    description = item.plot,
                    pad = false,
                    type = HeaderType.SERIES,
                )
            }

            // Every placeholder box is focusable through this requester, so D-pad focus has a
            // target when no grid is shown.
            val placeholderFocus = remember { FocusRequester() }
            val online = isOnline()
            val isSeriesRoot = state.selectedCategoryId == CatalogIds.rootId(ContentType.SERIES)
            val categoryId = state.selectedCategoryId

            // Each placeholder reports no content from a SideEffect, which runs after every
            // successful composition of that branch.
            if (categoryId == null) {
                SideEffect { onHasContent(false) }
                Box(
                    Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                    contentAlignment = Alignment.Center,
                ) {
                    MessageView(stringResource(2131755361), stringResource(2131755506), Modifier.fillMaxSize())
                }
            } else if (isSeriesRoot && pagingItems == null) {
                // The series root lists the series rows already loaded in the state.
                val rows = state.items
                // Recomputed only when the items list reference changes; only SeriesRow entries
                // become tiles.
                val seriesList = remember(rows) {
                    state.items.filterIsInstance<SeriesRow>().map { it.series }
                }
                if (state.isLoading) {
                    SideEffect { onHasContent(false) }
                    Box(
                        Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                        contentAlignment = Alignment.Center,
                    ) {
                        val spacing = LocalSpacing.current
                        LoadingGrid(
                            columns,
                            modifier = Modifier.fillMaxSize().padding(top = spacing.medium, end = spacing.medium),
                        )
                    }
                } else if (seriesList.isEmpty()) {
                    SideEffect { onHasContent(false) }
                    Box(
                        Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                        contentAlignment = Alignment.Center,
                    ) {
                        MessageView(stringResource(2131755503), stringResource(2131755502), Modifier.fillMaxSize())
                    }
                } else {
                    // Keyed on the category, so each category starts at the top of the grid.
                    val gridState = remember(state.selectedCategoryId) { LazyGridState() }
                    // Focus requesters per tile, kept across recompositions; entries for items no
                    // longer in the list are pruned when the list changes.
                    val tileFocus = remember { LinkedHashMap<Any?, FocusRequester>() }
                    LaunchedEffect(seriesList) { pruneTileFocus(seriesList, tileFocus) }
                    // The restore effect always calls the newest callback without being restarted
                    // when the callback changes.
                    val latestOnRestored = rememberUpdatedState(onFocusRestored)
                    // Restarts on each new restore request and whenever the list changes, so
                    // restoring can run again once tiles exist.
                    LaunchedEffect(restoreRequest, seriesList) {
                        restoreGridFocus(
                            restoreRequest, seriesList, savedIndex, savedOffset, gridState, tileFocus, gridFocus,
                            latestOnRestored,
                        )
                    }
                    val spacing = LocalSpacing.current
                    GridToolbar(Modifier.align(Alignment.End).padding(bottom = spacing.large))
                    // focusRestorer returns focus to the last focused tile when the grid regains
                    // focus.
                    FocusGrid(
                        GridCells.Fixed(columns),
                        Modifier.fillMaxSize().focusRequester(gridFocus).focusRestorer(),
                        gridState,
                        PaddingValues(spacing.contentPadding),
                        Arrangement.spacedBy(spacing.itemSpacing),
                        Arrangement.spacedBy(spacing.itemSpacing),
                    ) {
                        seriesGridContent(
                            seriesList, tileFocus, onHasContent, columns, onLoadMore, keyGuard, scope, gridState,
                            onSeriesFocused, onSeriesKey, onSeriesClick, onSeriesLongClick, focusedIndex,
                        )
                    }
                }
            } else if (pagingItems != null && (pagingItems.itemCount != 0 ||
                        pagingItems.loadState.refresh !is LoadState.Loading && !state.isLoading)
            ) {
                // This branch runs when paging already has items, or when the refresh is no longer
                // loading and the state isn't loading either. The error is checked before the item
                // count, so a failed refresh with no items shows the error, not the empty message.
                if (pagingItems.loadState.refresh is LoadState.Error) {
                    SideEffect { onHasContent(false) }
                    Box(
                        Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Both views retry the paging source; only the message depends on
                        // connectivity.
                        if (online) {
                            ErrorView(
                                stringResource(2131755495),
                                stringResource(2131755374),
                                { pagingItems.retry() },
                                Modifier.fillMaxSize(),
                            )
                        } else {
                            OfflineView({ pagingItems.retry() }, Modifier.fillMaxSize())
                        }
                    }
                } else if (pagingItems.itemCount == 0) {
                    // Reached only after a finished, error-free refresh that produced no items.
                    SideEffect { onHasContent(false) }
                    Box(
                        Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                        contentAlignment = Alignment.Center,
                    ) {
                        MessageView(stringResource(2131755504), stringResource(2131755507), Modifier.fillMaxSize())
                    }
                } else {
                    val rows = state.items
                    // Only its emptiness is used, as a restart key for the restore effect below.
                    val seriesList = remember(rows) {
                        state.items.filterIsInstance<SeriesRow>().map { it.series }
                    }
                    val gridState = remember(state.selectedCategoryId) { LazyGridState() }
                    val tileFocus = remember { LinkedHashMap<Any?, FocusRequester>() }
                    // Only tiles already loaded are kept in the focus map; the rest are pruned.
                    val snapshot = pagingItems.itemSnapshotList.items
                    LaunchedEffect(snapshot) { pruneTileFocus(snapshot, tileFocus) }
                    // The restore effect reads these through updated state, so it sees the newest
                    // paging items, rows, map and callback without restarting.
                    val latestTileFocus = rememberUpdatedState(tileFocus)
                    val latestOnRestored = rememberUpdatedState(onFocusRestored)
                    val latestItems = rememberUpdatedState(state.items)
                    val latestPagingItems = rememberUpdatedState(pagingItems)
                    // Restarts when the item count changes or when the loaded rows switch between
                    // empty and non-empty, so a saved position can be restored as pages arrive.
                    LaunchedEffect(restoreRequest, pagingItems.itemCount, seriesList.isNotEmpty()) {
                        restorePagedGridFocus(
                            restoreRequest, gridFocus, savedIndex, savedOffset, gridState, latestPagingItems,
                            latestOnRestored, latestItems, latestTileFocus, pagedFocusedIndex,
                        )
                    }
                    val spacing = LocalSpacing.current
                    GridToolbar(Modifier.align(Alignment.End).padding(bottom = spacing.large))
                    FocusGrid(
                        GridCells.Fixed(columns),
                        Modifier.fillMaxSize().focusRequester(gridFocus).focusRestorer(),
                        gridState,
                        PaddingValues(spacing.contentPadding),
                        Arrangement.spacedBy(spacing.itemSpacing),
                        Arrangement.spacedBy(spacing.itemSpacing),
                    ) {
                        pagedSeriesGridContent(
                            pagingItems, tileFocus, onHasContent, columns, onLoadMore, pagedKeyGuard, scope,
                            gridState, focusTracker, onSeriesFocused, onSeriesKey, onSeriesClick, onSeriesLongClick,
                            pagedFocusedIndex,
                        )
                    }
                }
            } else {
                // Paged content is still loading or not available yet.
                SideEffect { onHasContent(false) }
                // Covers a null pagingItems and a first refresh still loading with no items yet.
                Box(
                    Modifier.fillMaxSize().focusRequester(placeholderFocus).focusable(),
                    contentAlignment = Alignment.Center,
                ) {
                    if (online) {
                        val spacing = LocalSpacing.current
                        LoadingGrid(
                            columns,
                            modifier = Modifier.fillMaxSize().padding(top = spacing.medium, end = spacing.medium),
                        )
                    } else {
                        // With no paging items the retry does nothing.
                        OfflineView({ pagingItems?.retry() }, Modifier.fillMaxSize())
                    }
                }
            }
        }
    }
}
