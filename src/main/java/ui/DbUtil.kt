@file:JvmName("DbUtil")

package ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cache.dao.CachedEpisode
import app.theme.LocalDimens
import app.watchprogress.WatchProgress
import coil.compose.AsyncImage

/**
 * One episode of a series' episode list: picture, number and title, plot and watch [progress].
 * A click plays it ([onPlay]), focus selects it ([onSelect]), a long press hands it to
 * [onLongPress]. The item takes [focusRequester]; Up from the first item goes to [upFocusRequester]
 * (the detail's play button) when given. [testTag] marks the item for tests (else it is tagged by [seriesId] and episode id).
 */
@Composable
fun renderEpisodeItem(
    episode: CachedEpisode,
    focusRequester: FocusRequester,
    onSelect: (CachedEpisode) -> Unit,
    onPlay: (CachedEpisode) -> Unit,
    onLongPress: (CachedEpisode) -> Unit,
    isFirst: Boolean,
    testTag: String?,
    upFocusRequester: FocusRequester?,
    progress: WatchProgress?,
    seriesId: String,
) {
    Surface(
        modifier = Modifier.fillMaxWidth()
            .focusRequester(focusRequester)
            .focusProperties { if (isFirst && upFocusRequester != null) up = upFocusRequester }
            .onFocusChanged { if (it.isFocused) onSelect(episode) }
            .testTag(testTag ?: "series.$seriesId.episode.${episode.episodeId}")
            .combinedClickable(onClick = { onPlay(episode) }, onLongClick = { onLongPress(episode) }),
    ) {
        EpisodeRow(episode, progress, episode.movieImagePath?.takeIf { it.isNotEmpty() })
    }
}

/** The inside of an episode item: picture ([imageUrl]), number and title, plot and watch [progress]. */
@Composable
fun EpisodeRow(episode: CachedEpisode, progress: WatchProgress?, imageUrl: String?) {
    val dimens = LocalDimens.current
    Row(modifier = Modifier.padding(dimens.smallSpacing), horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.width(160.dp).aspectRatio(16f / 9f),
        )
        Column(verticalArrangement = Arrangement.spacedBy(dimens.smallSpacing)) {
            Text("${episode.episodeNum}. ${episode.title ?: ""}", style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            episode.plot?.takeIf { it.isNotBlank() }?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // A started episode shows how far it was watched; a finished one a full bar.
            if (progress != null && progress.durationMs > 0) {
                val fraction = if (progress.isCompleted) 1f else (progress.positionMs.toFloat() / progress.durationMs).coerceIn(0f, 1f)
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
