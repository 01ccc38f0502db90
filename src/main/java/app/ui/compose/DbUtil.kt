package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cache.dao.CachedEpisode
import app.cache.dao.CachedSeason
import app.theme.LocalDimens
import app.watchprogress.WatchProgress
import coil.compose.AsyncImage
import com.dradevex.R

/** The series detail screen's states and its season/episode list. */
object DbUtil {

    /** True on a wide screen (600 dp and more), where the full error screen fits. */
    @Composable
    fun isWide(): Boolean = LocalConfiguration.current.screenWidthDp >= 600

    /** A failed load: [title], [message] and a retry button that takes [focusRequester]. */
    @Composable
    fun InitErrorScreen(title: String, message: String, onRetry: () -> Unit, modifier: Modifier = Modifier, focusRequester: FocusRequester? = null) {
        Column(
            modifier = modifier.padding(LocalDimens.current.screenPadding),
            verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
            Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            RetryButton(onRetry, focusRequester)
        }
    }

    /** A failed load on a narrow screen: only the retry button. */
    @Composable
    fun CompactErrorScreen(onRetry: () -> Unit, modifier: Modifier = Modifier, focusRequester: FocusRequester? = null) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) { RetryButton(onRetry, focusRequester) }
    }

    /** Nothing to show: [title] and [subtitle]. */
    @Composable
    fun EmptyState(title: String, subtitle: String, modifier: Modifier = Modifier) {
        app.states.EmptyState(title, subtitle, modifier)
    }

    @Composable
    private fun RetryButton(onRetry: () -> Unit, focusRequester: FocusRequester?) {
        Button(onClick = onRetry, modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier) {
            Text(stringResource(R.string.action_retry))
        }
    }

    /**
     * The seasons (left; the one whose episodes are shown is marked) and the shown season's
     * [episodes] (right; the first season with episodes until another is chosen, which is also
     * handed to [onSeasonSelect]), each with its watch progress from [watchProgress] (by episode
     * id). The first episode takes [focusRequester]; Up from the lists goes to [upFocusRequester]. An
     * episode without a picture shows [fallbackImageUrl]. A long press on an episode calls
     * [onEpisodeLongPress].
     */
    @Composable
    fun SeasonEpisodeList(
        seasons: List<CachedSeason>,
        episodes: List<CachedEpisode>,
        onSeasonSelect: (CachedSeason) -> Unit,
        onBack: () -> Unit,
        onEpisodeClick: (CachedEpisode) -> Unit,
        onEpisodeFocus: (CachedEpisode) -> Unit,
        watchProgress: Map<String, WatchProgress>,
        fallbackImageUrl: String?,
        focusRequester: FocusRequester,
        upFocusRequester: FocusRequester?,
        modifier: Modifier = Modifier,
        onEpisodeLongPress: (CachedEpisode) -> Unit = {},
    ) {
        val dimens = LocalDimens.current
        BackHandler(onBack = onBack)
        var chosenSeason by rememberSaveable { mutableStateOf<Int?>(null) }
        val shownSeason = chosenSeason ?: episodes.firstOrNull()?.seasonNumber
        val upExit = Modifier.focusProperties { if (upFocusRequester != null) up = upFocusRequester }
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
            LazyColumn(
                modifier = Modifier.width(200.dp).fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(dimens.smallSpacing),
            ) {
                itemsIndexed(seasons, key = { _, season -> season.seasonNumber }) { _, season ->
                    val selected = season.seasonNumber == shownSeason
                    Surface(
                        onClick = {
                            chosenSeason = season.seasonNumber
                            onSeasonSelect(season)
                        },
                        modifier = upExit.fillMaxWidth(),
                        color = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface,
                    ) {
                        Text(
                            season.name ?: season.seasonNumber.toString(),
                            modifier = Modifier.padding(dimens.itemSpacing),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            // Composed with the list (a lazy list composes its items only when measured), so the
            // first episode holds [focusRequester] when the caller asks for it in the same pass.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(dimens.smallSpacing),
            ) {
                episodes.filter { it.seasonNumber == shownSeason }.forEachIndexed { index, episode ->
                    val progress = watchProgress[episode.episodeId]
                    Surface(
                        modifier = upExit.fillMaxWidth()
                            .then(if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                            .onFocusChanged { if (it.isFocused) onEpisodeFocus(episode) }
                            .combinedClickable(onClick = { onEpisodeClick(episode) }, onLongClick = { onEpisodeLongPress(episode) }),
                    ) {
                        ui.EpisodeRow(episode, progress, episode.movieImagePath?.takeIf { it.isNotEmpty() } ?: fallbackImageUrl)
                    }
                }
            }
        }
    }
}
