package app.movies

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.browse.CategorySortCallback
import app.browse.EpisodeSelectionSync
import app.browse.LifecycleStateCollector
import app.browse.MovieSelectedHandler
import app.browse.SelectMoviesLambda
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.menu.MenuEntry
import app.player2.CategoryHideAction
import app.player2.SortMode
import app.xtream.models.XtreamCategory
import dialogs.CategoryInfo
import kotlinx.coroutines.launch
import ui.CategoryOptionsDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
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
import app.player.CatalogHelpers.SeriesDetailScreen
import com.dradevex.R

/** Entry of the `seriesDetail/{seriesId}` route: seasons and episodes of one series. */
@Composable
fun SeriesScreen(navController: NavHostController, seriesId: String, credentialId: String, modifier: Modifier?) {
    SeriesDetailScreen(navController, seriesId, credentialId, modifier ?: Modifier)
}

/**
 * "Try again" button that takes focus through [focusRequester]; [label] replaces the default
 * text.
 */
@Composable
fun RetryPrompt(onRetry: () -> Unit, focusRequester: FocusRequester, modifier: Modifier?, label: String?) {
    Button(
        onClick = onRetry,
        modifier = (modifier ?: Modifier)
            .focusRequester(focusRequester)
            .testTag("retry_button"),
    ) {
        Text(text = label ?: stringResource(R.string.iv_try_again), modifier = Modifier.padding(horizontal = 8.dp))
    }
}

/**
 * Entry of the `movies` route: movie categories on the left, the chosen category's movies beside
 * them. A movie opens its detail page; its play button starts it through [onPlay] (stream id,
 * stream type).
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
    val app = LocalContext.current.applicationContext as DradeVexApp
    // AppViewModelFactory builds the PlayerViewModel for any mode other than 0 and 1.
    val viewModel: PlayerViewModel = viewModel(factory = AppViewModelFactory(app, 2))
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(viewModel, block = SelectMoviesLambda(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    // A category hidden from its options is not listed.
    val categories = state.categories.filterIsInstance<CachedCategory>().filter { it.isVisible }
    val movies = state.streams.filterIsInstance<VodSource>().map { it.stream }
    val firstCategoryFocus = remember { FocusRequester() }
    // The category whose options (hide, sort) are open; a long press on a category opens them.
    val optionsCategory = remember { mutableStateOf<XtreamCategory?>(null) }
    SideEffect { setCategoryDialogVisible(optionsCategory.value != null) }
    LaunchedEffect(firstCategoryFocus) {
        setFirstCategoryFocusRequester(firstCategoryFocus)
        setInitialCategoryFocusRequester(firstCategoryFocus)
    }
    // The first category is opened when none of the movie categories is chosen yet (the view model
    // may still hold another section's choice).
    LaunchedEffect(categories.firstOrNull()?.categoryId) {
        val first = categories.firstOrNull()
        if (first != null && categories.none { it.categoryId == state.selectedCategoryId }) viewModel.selectCategory(first.categoryId)
    }

    // Focus returns to the movie last opened once the screen resumes: MovieSelectedHandler keeps its
    // id, RestoreMoviesFocusLambda (through LifecycleStateCollector) hands it back on each resume and
    // EpisodeSelectionSync scrolls to its row and focuses it.
    val restoringFocus = remember { mutableStateOf(false) }
    val restoredId = remember { mutableStateOf<Int?>(null) }
    val restoreAttempt = remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) { LifecycleStateCollector(lifecycleOwner, app, scope, restoringFocus, restoredId, restoreAttempt)() }
    val listState = rememberLazyListState()
    val movieFocus = remember { mutableMapOf<Int, FocusRequester>() }
    val onRestored = remember { mutableStateOf<() -> Unit>({ restoringFocus.value = false; restoredId.value = null }) }
    LaunchedEffect(restoredId.value, movies) { EpisodeSelectionSync(restoredId.value, movies, null, listState, movieFocus, onRestored).invoke(this) }

    optionsCategory.value?.let { category ->
        CategoryOptionsDialog(
            CategoryInfo(category.categoryId, category.categoryName),
            { optionsCategory.value = null },
            { hidden ->
                if (hidden) viewModel.viewModelScope.launch { CategoryHideAction(category.categoryId, "movies", viewModel)() }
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
            items(categories.size) { index ->
                val category = categories[index]
                Box(
                    modifier = (if (index == 0) Modifier.focusRequester(firstCategoryFocus) else Modifier).combinedClickable(
                        onClick = { viewModel.selectCategory(category.categoryId) },
                        onLongClick = { optionsCategory.value = XtreamCategory(7, category.parentId, category.categoryId, category.categoryName) },
                    ).padding(12.dp),
                ) {
                    val selected = category.categoryId == state.selectedCategoryId
                    Text(
                        category.categoryName,
                        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                    )
                }
            }
        }
        Column(modifier = Modifier.fillMaxHeight().weight(0.7f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f), state = listState) {
                items(movies.size) { index ->
                    val movie = movies[index]
                    val streamId = movie.streamId?.toString() ?: return@items
                    Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                        TextButton(
                            onClick = { MovieSelectedHandler(app, navController, restoringFocus).invoke(movie.streamId, movie.name, movie.credentialId ?: "") },
                            modifier = Modifier.weight(1f).focusRequester(movieFocus.getOrPut(movie.streamId!!) { FocusRequester() }),
                        ) {
                            Text(movie.name, color = MaterialTheme.colorScheme.onBackground)
                        }
                        TextButton(onClick = { onPlay(streamId, "vod") }) { Text(stringResource(R.string.action_play)) }
                    }
                }
            }
        }
    }
}
