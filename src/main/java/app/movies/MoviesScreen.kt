package app.movies

import androidx.compose.foundation.layout.padding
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
import app.navigation.encodeUrlComponent
import app.player2.ContentType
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
    LaunchedEffect(viewModel) { viewModel.selectSource(ContentType.MOVIES) }

    val categories = state.categories.filterIsInstance<CachedCategory>()
    val movies = state.streams.filterIsInstance<VodSource>().map { it.stream }
    val firstCategoryFocus = remember { FocusRequester() }
    LaunchedEffect(firstCategoryFocus) {
        setFirstCategoryFocusRequester(firstCategoryFocus)
        setInitialCategoryFocusRequester(firstCategoryFocus)
    }
    // The first category is opened when none is chosen yet.
    LaunchedEffect(categories.firstOrNull()?.categoryId) {
        val first = categories.firstOrNull()
        if (state.selectedCategoryId == null && first != null) viewModel.selectCategory(first.categoryId)
    }

    Row(modifier = (modifier ?: Modifier).fillMaxSize().testTag("screen_movies")) {
        LazyColumn(modifier = Modifier.fillMaxHeight().weight(0.3f).padding(16.dp)) {
            items(categories.size) { index ->
                val category = categories[index]
                TextButton(
                    onClick = { viewModel.selectCategory(category.categoryId) },
                    modifier = if (index == 0) Modifier.focusRequester(firstCategoryFocus) else Modifier,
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
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                items(movies.size) { index ->
                    val movie = movies[index]
                    val streamId = movie.streamId?.toString() ?: return@items
                    Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                        TextButton(
                            onClick = {
                                navController.navigate("movieDetail/$streamId?credentialId=" + encodeUrlComponent(movie.credentialId ?: ""))
                            },
                            modifier = Modifier.weight(1f),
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
