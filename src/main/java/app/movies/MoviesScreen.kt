/*
 * Holds three route composables: a series detail entry that hands straight to CatalogHelpers, a
 * focusable retry button, and the movies browser. MoviesScreen reads the PlayerViewModel's UI
 * state and paged streams, lists the visible categories in the left 30% of the width and gives the
 * selected category's movies to MovieDetailsContent in the right 70%. The first category's focus
 * requester is handed to the caller through callbacks, and a long press opens
 * CategoryOptionsDialog to hide or sort a category. Returning focus to the last opened movie runs
 * through remembered state shared with MovieSelectedHandler, LifecycleStateCollector and the
 * grid's restore index.
 */
package app.movies

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.browse.CategorySortCallback
import app.browse.PlayerActionHandler
import app.browse.LifecycleStateCollector
import app.browse.MovieSelectedHandler
import app.browse.SelectMoviesLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.menu.MenuEntry
import app.player2.CategoryHideAction
import app.player2.SortMode
import app.xtream.models.XtreamCategory
import dialogs.CategoryInfo
import kotlinx.coroutines.launch
import ui.CategoryOptionsDialog
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.player2.PlayerViewModel
import app.player2.VodSource
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import app.cache.dao.CachedCategory
import com.dradevex.DradeVexApp
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.player.CatalogHelpers
import app.player.CatalogHelpers.SeriesDetailScreen
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.xtream.models.XtreamVodStream
import kotlinx.coroutines.flow.Flow
import com.dradevex.R

/** Entry of the `seriesDetail/{seriesId}` route: seasons and episodes of one series. */
@Composable
fun SeriesScreen(navController: NavHostController, seriesId: String, credentialId: String, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, as in the other entries of this file.
    SeriesDetailScreen(navController, seriesId, credentialId, modifier ?: Modifier)
}

/**
 * "Try again" button that takes focus through [focusRequester]; [label] replaces the default
 * text.
 */
@Composable
fun RetryPrompt(onRetry: () -> Unit, focusRequester: FocusRequester, modifier: Modifier?, label: String?) {
    // The caller's modifier comes first; focusRequester lets the screen move focus onto the
    // button, and the tag names it for tests.
    Button(
        onClick = onRetry,
        modifier = (modifier ?: Modifier)
            .focusRequester(focusRequester)
            .testTag("retry_button"),
    ) {
        // Without a label the string resource text is shown; the horizontal padding widens the
        // button's content.
        Text(text = label ?: stringResource(R.string.iv_try_again), modifier = Modifier.padding(horizontal = 8.dp))
    }
}

/**
 * Entry of the `movies` route: movie categories on the left, the chosen category's movies beside
 * them in the poster grid (CatalogHelpers.MovieDetailsContent). A movie opens its detail page.
 */
@Composable
fun MoviesScreen(
    navController: NavHostController,
    onPlay: (String, String) -> Unit,
    settingsViewModel: SettingsViewModel,
    onBack: (Boolean) -> Unit,
    menuFocusRequesters: Map<String, FocusRequester>,
    setFirstCategoryFocusRequester: (Any?) -> Unit,
    setInitialCategoryFocusRequester: (Any?) -> Unit,
    setCategoryDialogVisible: (Any?) -> Unit,
    modifier: Modifier?,
) {
    // The cast throws ClassCastException when the application class is not DradeVexApp; the app is
    // needed for the view model factory and the focus restore helpers.
    val app = LocalContext.current.applicationContext as DradeVexApp
    // AppViewModelFactory builds the PlayerViewModel for any mode other than 0 and 1.
    val viewModel: PlayerViewModel = viewModel(factory = AppViewModelFactory(app, 2))
    // Collected as Compose state, so each new UI state recomposes the screen and the category and
    // movie lists below are derived again.
    val state by viewModel.uiStateFlow.collectAsState()
    // Keyed on the view model, so the SelectMoviesLambda effect starts once per view model
    // instance rather than on every recomposition.
    LaunchedEffect(viewModel, block = SelectMoviesLambda(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    // A category hidden from its options is not listed.
    val categories = state.categories.filterIsInstance<CachedCategory>().filter { it.isVisible }
    // Only VodSource entries are kept, unwrapped to their streams; this list is searched for the
    // restored movie when there is no paged list.
    val movies = state.streams.filterIsInstance<VodSource>().map { it.stream }
    val firstCategoryFocus = remember { FocusRequester() }
    // The category whose options (hide, sort) are open; a long press on a category opens them.
    val optionsCategory = remember { mutableStateOf<XtreamCategory?>(null) }
    // SideEffect runs after every successful composition, so the caller always learns whether the
    // options dialog is open.
    SideEffect { setCategoryDialogVisible(optionsCategory.value != null) }
    // Keyed on the remembered requester, so both callbacks get the same requester once per entry
    // into composition.
    LaunchedEffect(firstCategoryFocus) {
        setFirstCategoryFocusRequester(firstCategoryFocus)
        setInitialCategoryFocusRequester(firstCategoryFocus)
    }
    // The first category is opened when none of the movie categories is chosen yet (the view model
    // may still hold another section's choice).
    LaunchedEffect(categories.firstOrNull()?.categoryId) {
        // The effect restarts when the first visible category changes, for example after hiding
        // it, so the check runs again on the new list.
        val first = categories.firstOrNull()
        // Example: a selectedCategoryId that belongs to the series section matches no movie
        // category, so the first one is selected; a matching selection is kept, and an empty list
        // selects nothing.
        if (first != null && categories.none { it.categoryId == state.selectedCategoryId }) viewModel.selectCategory(first.categoryId)
    }

    // Focus returns to the movie last opened once the screen resumes: MovieSelectedHandler keeps its
    // id, RestoreMoviesFocusLambda (through LifecycleStateCollector) hands it back on each resume and
    // the grid scrolls to its card and focuses it.
    val restoringFocus = remember { mutableStateOf(false) }
    // Id of the movie to give focus back to; while it is null restoreIndex is null too.
    val restoredId = remember { mutableStateOf<Int?>(null) }
    // Passed on to LifecycleStateCollector; nothing in this composable reads it.
    val restoreAttempt = remember { mutableStateOf(0) }
    // This scope is tied to the composition, so work the collector launches in it is cancelled
    // when the screen leaves.
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) { LifecycleStateCollector(lifecycleOwner, app, scope, restoringFocus, restoredId, restoreAttempt)() }
    // The chosen category's movies, paged from the cache (observeCategoryStreams publishes the flow).
    @Suppress("UNCHECKED_CAST")
    val pagedMovies = (viewModel.pagedStreams.collectAsState().value.vodStreams as Flow<PagingData<XtreamVodStream>>?)?.collectAsLazyPagingItems()
    // Searches the loaded items of the paged list, or the state's movies when there is none.
    // Example: restoredId 42 over loaded ids 10, 42, 7 gives 1; an id not loaded yet gives null,
    // not -1.
    val restoreIndex = restoredId.value?.let { id ->
        (pagedMovies?.itemSnapshotList?.items ?: movies).indexOfFirst { it.streamId == id }.takeIf { it >= 0 }
    }
    val gridFocus = remember { FocusRequester() }

    // The dialog shows while a category is held in optionsCategory; dismissing or answering the
    // hide prompt clears it. The current sort mode is read by category id and falls back to
    // "default", and SortMode.entries.first throws when the chosen mode matches no entry.
    optionsCategory.value?.let { category ->
        CategoryOptionsDialog(
            CategoryInfo(category.categoryId, category.categoryName),
            { optionsCategory.value = null },
            { hidden ->
                if (hidden) viewModel.viewModelScope.launch { CategoryHideAction(category.categoryId, "movies", viewModel)() }
                // Cleared whether or not the category was hidden; hiding runs in the view model's
                // scope, so it outlives the dialog.
                optionsCategory.value = null
            },
            { _, mode -> CategorySortCallback(viewModel, category, optionsCategory, 0).invoke(MenuEntry(mode), SortMode.entries.first { it.value == mode }) },
            (state.categorySortModes[category.categoryId] as SortMode?)?.value ?: "default",
            null,
            firstCategoryFocus,
        )
    }
    Row(modifier = (modifier ?: Modifier).fillMaxSize().testTag("screen_movies")) {
        LazyColumn(modifier = Modifier.fillMaxHeight().weight(0.3f).padding(16.dp)) {
            // Rows are built by index without keys, so a row is identified by its position in the
            // list.
            items(categories.size) { index ->
                val category = categories[index]
                // Only row 0 carries firstCategoryFocus, the requester also handed to the caller
                // and the dialog. A long click copies the cached row into an XtreamCategory to
                // open the options.
                Box(
                    modifier = (if (index == 0) Modifier.focusRequester(firstCategoryFocus) else Modifier).combinedClickable(
                        onClick = { viewModel.selectCategory(category.categoryId) },
                        onLongClick = { optionsCategory.value = XtreamCategory(7, category.parentId, category.categoryId, category.categoryName) },
                    ).padding(12.dp),
                ) {
                    // The selected category's name is drawn in the primary color, the others in
                    // onBackground.
                    val selected = category.categoryId == state.selectedCategoryId
                    Text(
                        category.categoryName,
                        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                    )
                }
            }
        }
        Box(modifier = Modifier.fillMaxHeight().weight(0.7f).padding(16.dp)) {
            // The title is the selected category's name, or "" when the selection is not among the
            // visible categories. The callback after restoreIndex clears restoringFocus and
            // restoredId, which turns restoreIndex back to null. The last callback moves focus
            // back to the first category.
            @Suppress("UNCHECKED_CAST")
            CatalogHelpers.MovieDetailsContent(
                state,
                pagedMovies,
                settingsViewModel.settings.collectAsState().value.moviesGridColumns,
                viewModel,
                remember(navController) { MovieSelectedHandler(app, navController, restoringFocus) } as (Int, String, String) -> Unit,
                { },
                remember(viewModel) { PlayerActionHandler(viewModel, 0) } as (XtreamVodStream) -> Unit,
                gridFocus,
                categories.firstOrNull { it.categoryId == state.selectedCategoryId }?.categoryName ?: "",
                true,
                restoreIndex,
                { restoringFocus.value = false; restoredId.value = null },
                { },
                { firstCategoryFocus.requestFocus() },
            )
        }
    }
}
