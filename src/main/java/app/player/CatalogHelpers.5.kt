package app.player

import android.app.Application
import android.support.v4.media.session.FocusScopeBridge
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.browse.ViewModelFactory
import app.episodes.SeriesDetailViewModel
import app.ui.components.SkeletonShell
import app.ui.compose.DbUtil
import app.theme.LocalDimens as LocalSpacing
import app.ui3.MensMediaType
import app.ui3.TitleCleaner
import com.dradevex.DradeVexApp

@JvmField
var PREVIOUS_ICON: D0.f_2? = null

@JvmField
var SKIP_NEXT_ICON: D0.f_2? = null

@Composable
fun SeriesDetailScreen(
    navController: y3.v_2,
    seriesId: String,
    credentialId: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val app = context.applicationContext as DradeVexApp
    // A non-numeric seriesId is not rejected here. It reaches the factory as 0.
    val viewModel: SeriesDetailViewModel = viewModel(
        factory = ViewModelFactory(
            application = context.applicationContext as Application,
            playlistCacheRepository = app.playlistCacheRepository,
            playlistSyncRepository = app.playlistSyncRepository,
            seriesId = seriesId.toIntOrNull() ?: 0,
            credentialId = credentialId
        )
    )

    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val layout = DbUtil.isWide()

    // Watch progress map for real progress display on tiles
    val watchProgressList = state.watchProgressList
    // The map is rebuilt only when a different list instance arrives. If two entries share a
    // streamId, associateBy keeps the last one.
    val watchProgressMap = remember(watchProgressList) {
        watchProgressList.associateBy { it.streamId }
    }

    // Keyed on the view model, so the collector restarts only if the view model instance changes.
    // Each emitted route is navigated to once, as it arrives.
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { route -> navController.navigate(route) }
    }

    FocusScopeBridge(
        onBack = { navController.popBackStack() },
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("screen_series_detail")
    ) {
        // The branch order sets priority. An error wins over loading, and loading wins over a
        // missing series, so a failed reload never stays on the skeleton.
        if (state.error != null) {
            val retryFocusRequester = remember { FocusRequester() }
            // Runs once when the error branch enters composition, so the retry button is focused
            // without the user moving to it.
            LaunchedEffect(Unit) { retryFocusRequester.requestFocus() }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                if (layout) {
                    DbUtil.InitErrorScreen(
                        title = stringResource(2131755496),
                        message = stringResource(2131755366),
                        onRetry = { viewModel.retry() },
                        modifier = Modifier.fillMaxSize(),
                        focusRequester = retryFocusRequester,
                    )
                } else {
                    DbUtil.CompactErrorScreen(
                        onRetry = { viewModel.retry() },
                        modifier = Modifier.fillMaxSize(),
                        focusRequester = retryFocusRequester,
                    )
                }
            }
        } else if (state.isLoading) {
            SkeletonShell(
                message = stringResource(2131755498),
                modifier = Modifier.fillMaxSize(),
            )
        } else if (state.series == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                DbUtil.EmptyState(
                    title = stringResource(2131755499),
                    subtitle = stringResource(2131755500),
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else {
            // The branch above handles a null series. The !! is needed because state is a
            // delegated property and cannot be smart-cast.
            val series = state.series!!
            val seasonsFocusRequester = remember { FocusRequester() }
            val episodesFocusRequester = remember { FocusRequester() }
            val headerFocusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            // This flag goes true either here or when the season box gains focus. Once the user
            // has focused anything there, episodes arriving later do not pull focus away.
            var initialFocusApplied by remember { mutableStateOf(false) }
            val hasEpisodes = state.episodes.isNotEmpty()

            // Move focus to the episode list once episodes are available
            LaunchedEffect(initialFocusApplied, hasEpisodes) {
                if (hasEpisodes && !initialFocusApplied) {
                    // Focus is cleared first so the request below is not overridden by whatever
                    // held focus during loading.
                    focusManager.clearFocus()
                    episodesFocusRequester.requestFocus()
                    initialFocusApplied = true
                }
            }

            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Only a null cover falls through to the backdrops. An empty cover string is kept
                // as the image URL.
                val title = TitleCleaner.clean(series.title, null)
                // Cover first, otherwise the first non-empty backdrop
                val imageUrl = series.cover ?: series.backdropUrls?.firstOrNull { !it.isNullOrEmpty() }
                val rating = series.rating
                // A numeric rating is shown with one decimal, e.g. 7.25 becomes "7.3", using the
                // default locale's separator. Without a rating, the ratingLabel text is used
                // instead.
                val metaLine = app.ui4.screens.series.buildMetaLine(
                    if (rating != null) String.format("%.1f", rating) else series.ratingLabel,
                    series.year,
                    series.genre,
                )
                // The label and the play call both follow resumeEpisode. When it is null, play
                // receives null.
                val playLabel = stringResource(if (state.resumeEpisode != null) 2131755113 else 2131755111)

                app.ui4.screens.series.MediaDetailLayout(
                    title = title,
                    imageUrl = imageUrl,
                    metaLine = metaLine,
                    playLabel = playLabel,
                    onPlay = { viewModel.play(state.resumeEpisode) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = LocalSpacing.current.sectionSpacing),
                    plot = series.plot,
                    isLoadingEpisodes = false,
                    showPlayButton = true,
                    downFocusRequester = seasonsFocusRequester,
                    focusRequester = headerFocusRequester,
                    onFavoriteClick = { viewModel.toggleFavorite(credentialId, seriesId, series) },
                    isFavorite = state.isFavorite,
                    onWatchedClick = { viewModel.toggleWatched(state.isWatched) },
                    isWatched = state.isWatched,
                    mediaType = MensMediaType.SERIES,
                )

                // The weight gives this box all height left below the header. The focus group
                // keeps directional focus inside the season and episode list.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .fillMaxWidth()
                        .focusRequester(seasonsFocusRequester)
                        .focusGroup()
                        .onFocusChanged { if (it.hasFocus) initialFocusApplied = true }
                        .testTag("series.season.first")
                ) {
                    // Episodes can be empty even after loading finished. The skeleton then stays
                    // until episodes arrive.
                    if (state.episodes.isEmpty()) {
                        SkeletonShell(
                            message = stringResource(2131755497),
                            modifier = Modifier.align(Alignment.Center),
                        )
                    } else {
                        DbUtil.SeasonEpisodeList(
                            seasons = state.seasons,
                            episodes = state.episodes,
                            onSeasonSelect = { viewModel.selectSeason(it) },
                            onBack = { navController.popBackStack() },
                            onEpisodeClick = { viewModel.playEpisode(it) },
                            onEpisodeFocus = { viewModel.onEpisodeFocused(it) },
                            watchProgress = watchProgressMap,
                            fallbackImageUrl = imageUrl,
                            focusRequester = episodesFocusRequester,
                            upFocusRequester = headerFocusRequester,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun BackButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Colours come from the button's own interaction source, so the focused look follows keyboard
    // or remote focus, not only clicks.
    val containerColor = if (isFocused) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }

    val contentColor = if (isFocused) {
        MaterialTheme.colorScheme.onPrimary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }

    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        interactionSource = interactionSource,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}

/** Builds a selection whose start and end are snapped by [boundaryFunction]. */
fun adjustSelectionToBoundaries(layout: B2.a_2, boundaryFunction: V.i_2): V.B_2 {
    // The crossed flag is computed once and passed to both anchors and to the result, so all three
    // agree.
    val crossed = layout.f() == V.j.CROSSED
    val info = layout.t as V.y_2
    // The true argument builds the start anchor and false the end anchor, each snapped by
    // boundaryFunction.
    return V.B_2(
        anchorAtBoundary(info, crossed, true, boundaryFunction),
        anchorAtBoundary(info, crossed, false, boundaryFunction),
        crossed
    )
}
