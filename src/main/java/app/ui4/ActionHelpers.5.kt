package app.ui4

import I0.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.episodes.PollOnceCoroutine
import app.ui.ValueForwardingLambda
import app.ui.util.DateUtils
import app.ui3.CardStyle
import app.ui3.KeyEventHandler4
import app.xtream.models.EpisodeModel
import c0.r_2
import v0.x_2
import java.util.Locale

object ActionHelpers {
    // Draws an episode as a poster card; the expanded flag is remembered across recompositions.
    @Composable
    fun drawRating(
        episode: EpisodeModel,
        rating: Int,
        maxRating: Int,
        onPlay: () -> Unit,
        onInfo: () -> Unit,
        onFavorite: () -> Unit,
        onTrailer: () -> Unit,
        navController: x_2,
        onDetails: () -> Unit,
        onCancel: (() -> Unit)? = null,
        onItemClick: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val isExpanded = remember { r_2.C(false) }
        val expandedState = isExpanded.value

        // Keyed on onTrailer so a new callback rebuilds the poller instead of keeping the old
        // lambda; it shares the isExpanded state.
        val poll = remember(onTrailer) { PollOnceCoroutine(onTrailer, isExpanded, null) }
        r_2.f(poll, expandedState)

        val ratingStr = remember(episode.rating) {
            // Locale.US keeps a dot as the decimal separator, e.g. 8 becomes "8.0"; a null rating
            // leaves the card without rating text.
            episode.rating?.let { String.format(Locale.US, "%.1f", it.toDouble()) }
        }
        // No icon once rating reaches maxRating.
        val starIcon = if (rating < maxRating) x_2.c else null

        val keyHandler = remember(onCancel) { KeyEventHandler4(6, onCancel) }
        val mod = c_2.d(modifier, keyHandler)

        // Rebuilt only when onItemClick changes; it also receives isExpanded.
        val onClick = remember(onItemClick) { ValueForwardingLambda(onItemClick, isExpanded, 10) }

        val name = episode.title
        DateUtils.mediaCard(
            CardStyle.Poster,
            name,
            mod,
            null,
            null,
            ratingStr,
            episode.subtitle,
            name,
            isExpanded.value,
            navController,
            onClick,
            onFavorite,
            onInfo,
            null,
            onDetails,
            starIcon,
            false,
            null,
            null,
            false,
            null,
            onPlay,
        )
    }
}
