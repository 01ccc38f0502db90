/*
 * Draws two route screens. MovieDetailScreen keeps a MovieDetailViewModel keyed by credential and
 * stream id and shows an error with retry, a loading screen, or the movie with play or resume,
 * favorite and watched buttons. Each button hands off to an action object. TrendingScreen collects
 * VersionPickerViewModel's state and the entitlements state, and runs FlowCollectTask for the view
 * model's events. It lists the titles by section, and a click emits DetailClicked. The movie
 * screen focuses its own first button, while the trending screen hands its first requester to the
 * caller.
 */
@file:JvmName("AccountDeletionHelper")

package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.browse.MovieDetailViewModel
import app.browse.RunnableAction
import app.browse.ViewModelFactory
import app.browse.VodPlayAction
import app.loading.LoadingScreen
import app.settings.SettingsViewModel
import app.ui.ActionRunner
import app.ui.ViewModelAction
import com.dradevex.DradeVexApp
import com.dradevex.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import app.home.ui.CloudInactiveNotice
import app.home.ui.TrendingUiState
import app.home.ui.VersionPickerViewModel
import app.trending.StreamVariant
import app.trending.TrendingItem
import app.trending2.FlowCollectTask
import app.trending2.TaskRunner
import kotlinx.coroutines.flow.StateFlow
import viewmodels.DetailClicked

/**
 * Entry of the `movieDetail/{streamId}?credentialId=` route: plot, cast and backdrop of one movie,
 * with play / resume, favorite and mark watched.
 */
@Composable
fun MovieDetailScreen(
    navController: NavHostController,
    streamId: String,
    credentialId: String,
    settingsViewModel: SettingsViewModel,
    modifier: Modifier?,
) {
    val context = LocalContext.current
    // The cast throws unless the application is a DradeVexApp, which supplies every repository
    // given to the factory; the view model key makes each movie on each provider keep its own view
    // model.
    val app = context.applicationContext as DradeVexApp
    // A non-numeric streamId reaches the factory as 0, as on the series detail route.
    val viewModel: MovieDetailViewModel = viewModel(
        key = "movieDetail/$credentialId/$streamId",
        factory = ViewModelFactory(
            app.playlistCacheRepository,
            app.playlistSyncRepository,
            streamId.toIntOrNull() ?: 0,
            credentialId,
            app.favoritesSyncHelper,
            app.favoritesRepository,
            app.watchProgressRepository,
            context.applicationContext,
            "movie",
        ),
    )
    val state by viewModel.uiState.collectAsState()
    // Leaving the screen stops the error timer and syncs what the screen changed.
    DisposableEffect(viewModel) { onDispose { viewModel.dispose() } }

    // One requester serves both the retry and the play button; they sit in different branches of
    // the when, so only one holds it at a time.
    val playFocus = remember { FocusRequester() }
    Box(modifier = (modifier ?: Modifier).fillMaxSize().testTag("screen_movie_detail")) {
        val movie = state.movie
        // The error branch needs both a missing movie and an error, so a loaded movie whose state
        // also carries an error still shows its details.
        when {
            movie == null && state.error != null -> {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(state.error!!, color = MaterialTheme.colorScheme.error)
                    Button(onClick = { RunnableAction(viewModel, 0).invoke() }, modifier = Modifier.focusRequester(playFocus)) {
                        Text(stringResource(R.string.iv_try_again))
                    }
                }
                // Keyed on Unit, it runs once each time the error branch enters composition, so
                // the D-pad lands on retry.
                LaunchedEffect(Unit) { playFocus.requestFocus() }
            }
            // Neither a movie nor an error yet.
            movie == null -> LoadingScreen()
            else -> {
                // For example, an unfinished row at positionMs 125000 gives resumeMs 125000 and a
                // Resume label; a completed row or no row gives 0 and Play.
                val progress = state.vodProgress
                // An unfinished progress row resumes where it stopped; otherwise play from the start.
                val resumeMs = if (progress != null && !progress.isCompleted) progress.positionMs else 0L
                // The movie id as text, passed to the play, favorite and watched actions.
                val movieId = movie.vodId.toString()
                // The movie's own credential wins; the route's credentialId is used only when the
                // movie carries none.
                val owner = movie.credentialId ?: credentialId
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(48.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(movie.name, style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
                    // listOfNotNull drops nulls and the filter drops blanks; for example "2021",
                    // "" and null give "2021" alone, and with nothing left the line is omitted.
                    val details = listOfNotNull(movie.releaseDate, movie.rating, movie.genre).filter { it.isNotBlank() }
                    if (details.isNotEmpty()) {
                        Text(details.joinToString(" · "), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The play action gets resumeMs, so the same button either resumes or
                        // starts from 0.
                        Button(
                            onClick = { VodPlayAction(navController, movieId, movie, resumeMs, owner).invoke() },
                            modifier = Modifier.focusRequester(playFocus).testTag("movie_detail_play"),
                        ) {
                            // The label follows resumeMs alone, so an unfinished row at position 0
                            // still reads Play.
                            Text(stringResource(if (resumeMs > 0L) R.string.action_resume else R.string.action_play))
                        }
                        Button(onClick = { ViewModelAction(viewModel, owner, movieId, movie, 3).invoke() }) {
                            // The label follows state.isFavorite, so it flips once the view model
                            // updates the state.
                            Text(stringResource(if (state.isFavorite) R.string.remove_from_favorites else R.string.add_to_favorites))
                        }
                        // No string names the watched toggle: it shows the series page's watched mark
                        // (filled once the movie is watched).
                        Button(onClick = { ActionRunner(viewModel, movieId, movie, 10).invoke() }) {
                            // No progress row, or an unfinished one, shows the outlined icon; only
                            // a completed row shows the filled one.
                            Icon(if (progress?.isCompleted == true) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle, contentDescription = null)
                        }
                    }
                    // The plot, director and actors are each drawn only when present and not
                    // blank.
                    movie.plot?.takeIf { it.isNotBlank() }?.let {
                        Text(it, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onBackground)
                    }
                    movie.director?.takeIf { it.isNotBlank() }?.let {
                        Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground)
                    }
                    movie.actors?.takeIf { it.isNotBlank() }?.let {
                        Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground)
                    }
                }
                // Keyed on movieId, so the play button takes focus when the movie first appears
                // and again if another id loads.
                LaunchedEffect(movieId) { playFocus.requestFocus() }
            }
        }
    }
}

/**
 * Entry of the `trending` route: the trending movies and series matched to the user's providers
 * (VersionPickerViewModel). Choosing a title opens its movie or series detail on the first
 * provider that has it (DetailClicked through FlowCollectTask and ContentRouter).
 */
@Composable
fun TrendingScreen(
    navController: NavHostController,
    onBack: (Boolean) -> Unit,
    setFirstFocusRequester: (Any?) -> Unit,
    focusRequesters: Map<String, FocusRequester>,
    modifier: Modifier?,
) {
    val app = LocalContext.current.applicationContext as DradeVexApp
    val viewModel: VersionPickerViewModel = viewModel()
    // The cast is unchecked, so a flow of another type would fail only when a field is read below.
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.state as StateFlow<TrendingUiState>).collectAsState()
    // Trending comes from the cloud service: while the account's licence is known to be inactive
    // (the trending sync skips), the page shows Home's cloud-inactive notice above what is cached.
    val cloudStatus by app.entitlementsRepository.stateFlow.collectAsState()
    // Remembered across recompositions and passed to FlowCollectTask; this screen never reads it.
    val titleState = remember { mutableStateOf<Any?>(null) }
    // The task lives as long as this screen shows the same view model and is cancelled when the
    // screen leaves composition.
    LaunchedEffect(viewModel) { FlowCollectTask(viewModel, app.navigationStateManager, navController, titleState).run() }
    val firstFocus = remember { FocusRequester() }
    // The requester goes up to the caller, which decides when to focus it; this screen never calls
    // requestFocus.
    LaunchedEffect(firstFocus) { setFirstFocusRequester(firstFocus) }

    // Movies come before series, and the first-focus flag below follows this order.
    val sections = listOf(stringResource(R.string.movies) to state.primary, stringResource(R.string.series) to state.secondary)
    LazyColumn(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(32.dp).testTag("screen_trending"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The notice needs a loaded status, so while the status is still unknown no notice
        // appears.
        if (cloudStatus.isLoaded && !cloudStatus.cloudActive) item { CloudInactiveNotice(Modifier) }
        // These checks are independent, so loading, an error and cached sections can show
        // together.
        if (state.loading) item { LoadingScreen() }
        state.error?.let { error ->
            item {
                Text(error, color = MaterialTheme.colorScheme.error)
                // Retry hands kind 0 of TaskRunner to the view model.
                TextButton(onClick = TaskRunner(viewModel, 0) as () -> Unit) { Text(stringResource(R.string.action_retry)) }
            }
        }
        // Only the first clickable title across both sections gets firstFocus; with no movies, the
        // first series title takes it.
        var first = true
        for ((label, titles) in sections) {
            // An empty section is skipped along with its header.
            if (titles.isEmpty()) continue
            item { Text(label, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground) }
            for (title in titles) {
                // A title with no stream variant is skipped before the flag is read, so it never
                // takes the first focus.
                val variant = title.streamIds.firstOrNull() as StreamVariant? ?: continue
                val focus = if (first) Modifier.focusRequester(firstFocus) else Modifier
                first = false
                // tryEmit does not suspend, so the click handler stays synchronous; the event
                // carries the first variant's stream and credential ids.
                item {
                    TextButton(
                        onClick = { viewModel.eventFlow.tryEmit(DetailClicked(title.mediaType, variant.streamId, variant.credentialId, title.title)) },
                        modifier = focus,
                    ) {
                        Text("${title.rank}. ${title.title}", color = MaterialTheme.colorScheme.onBackground)
                    }
                }
            }
        }
    }
}
