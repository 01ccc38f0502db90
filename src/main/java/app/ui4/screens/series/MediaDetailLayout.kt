/*
 * Builds the detail header of a movie or series. buildMetaLine drops null and blank fields and
 * joins the rest with a bullet, so rating "7.5", no date and genre " " give just "7.5" as the
 * hero's subtitle. MediaDetailLayout stacks that hero above a row of action buttons that share one
 * downward focus exit. Favourite and watched state come only from the parameters, so each click
 * callback must lead the caller to pass the new value back.
 */
package app.ui4.screens.series

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.MediaKind
import app.detail.DetailHero
import app.theme.LocalDimens
import app.ui3.MediaType
import com.dradevex.R

/** The details line under a title: rating, release date and genre, the blank ones left out. */
fun buildMetaLine(rating: String?, releaseDate: String?, genre: String?): String =
    listOfNotNull(rating, releaseDate, genre).filter { it.isNotBlank() }.joinToString(" • ")

/**
 * A movie's or series' detail header: the hero (poster, title, [metaLine], [plot]) and its
 * actions: play (when [showPlayButton]; it takes [focusRequester]), favourite and watched. Down
 * from the actions goes to [downFocusRequester].
 */
@Composable
fun MediaDetailLayout(
    title: String,
    imageUrl: String?,
    metaLine: String,
    playLabel: String,
    onPlay: () -> Unit,
    modifier: Modifier = Modifier,
    plot: String? = null,
    isLoadingEpisodes: Boolean = false,
    showPlayButton: Boolean = true,
    downFocusRequester: FocusRequester? = null,
    focusRequester: FocusRequester? = null,
    onFavoriteClick: () -> Unit = {},
    isFavorite: Boolean = false,
    onWatchedClick: () -> Unit = {},
    isWatched: Boolean = false,
    mediaType: MediaType = MediaType.MOVIE,
) {
    val dimens = LocalDimens.current
    // The actions share one focus exit downwards, so Down from any of them reaches the list.
    val actionFocus = Modifier.focusProperties { if (downFocusRequester != null) down = downFocusRequester }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)) {
        // Only MediaType.SERIES maps to the series kind; every other value is shown as a movie.
        DetailHero(
            imageUrl = imageUrl,
            title = title,
            subtitle = metaLine,
            description = plot,
            mediaKind = if (mediaType == MediaType.SERIES) MediaKind.SERIES else MediaKind.MOVIE,
        )
        // Centering vertically lines up the buttons and the optional spinner.
        Row(horizontalArrangement = Arrangement.spacedBy(dimens.smallSpacing), verticalAlignment = Alignment.CenterVertically) {
            if (showPlayButton) {
                // The play button is the only one given focusRequester, so when showPlayButton is
                // false that requester is attached to nothing. With a null requester the button
                // still keeps the shared Down rule.
                Button(
                    onClick = onPlay,
                    modifier = actionFocus.then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
                ) { Text(playLabel) }
            }
            // Both the icon and the text follow isFavorite, so the button reads as add or remove
            // for the current state.
            OutlinedButton(onClick = onFavoriteClick, modifier = actionFocus) {
                Icon(if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
                Text(stringResource(if (isFavorite) R.string.remove_from_favorites else R.string.add_to_favorites))
            }
            // The watched toggle has no text; only the filled or outlined check icon shows
            // isWatched.
            OutlinedButton(onClick = onWatchedClick, modifier = actionFocus) {
                Icon(if (isWatched) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle, contentDescription = null)
            }
            // The spinner is added after the buttons at a fixed 24dp and leaves them usable while
            // episodes load.
            if (isLoadingEpisodes) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            }
        }
    }
}
