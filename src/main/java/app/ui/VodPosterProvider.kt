/*
 * Draws one poster card for a D-pad grid and turns focus, click, long-click and media Play keys
 * into the caller's callbacks. The outer column owns all focus and input handling, while the inner
 * box only draws the picture, the badge and the border. The border follows the focused argument,
 * not the column's own focus, so it shows only when the caller passes the focus it hears through
 * onFocusChanged back in as focused.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A poster card: the picture ([imageUrl]), a rating badge when [rating] is set, and the [title]
 * under it; [focused] draws the focus border. Click runs [onClick], a long click [onLongClick],
 * and the Play key [onPlayClick]. Gaining focus reports through [onFocusChanged] and [onFocus];
 * Left goes to [leftFocusRequester] when one is given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VodPosterProvider(
    style: CardStyle,
    title: String?,
    modifier: Modifier = Modifier,
    rating: String? = null,
    imageUrl: String? = null,
    contentDescription: String? = null,
    focused: Boolean = false,
    focusRequester: FocusRequester? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    onFocus: () -> Unit = {},
    onClick: () -> Unit = {},
    onPlayClick: (() -> Unit)? = null,
    leftFocusRequester: FocusRequester? = null,
    onLongClick: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(8.dp)
    // Poster cards are 140 dp wide and every other style is 240 dp wide, so the 2:3 picture box
    // below is 210 dp or 360 dp tall. The focus requester and focus properties come before
    // combinedClickable, whose focus target they act on.
    Column(
        modifier = modifier
            .width(if (style == CardStyle.Poster) 140.dp else 240.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties { if (leftFocusRequester != null) left = leftFocusRequester }
            .onFocusChanged {
                // This runs on every focus change, losses included, while onFocus runs only when
                // focus is gained.
                onFocusChanged(it.isFocused)
                if (it.isFocused) onFocus()
            }
            .onPreviewKeyEvent { event ->
                if (onPlayClick != null && event.type == KeyEventType.KeyDown &&
                    (event.key == Key.MediaPlay || event.key == Key.MediaPlayPause)
                ) {
                    // In the preview pass the Play key is consumed on key-down, before
                    // combinedClickable sees it.
                    onPlayClick()
                    true
                } else {
                    // Every other key, and Play when onPlayClick is null, goes on to
                    // combinedClickable, which handles OK and Enter.
                    false
                }
            }
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        // Clipping before the background rounds the grey fill to the 8 dp shape, and the border is
        // added only while focused.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(shape)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .then(if (focused) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else Modifier),
        ) {
            // The picture is cropped to fill the 2:3 box, so posters with other proportions lose
            // their edges instead of leaving bars.
            AsyncImage(
                model = imageUrl,
                contentDescription = contentDescription,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
            )
            if (rating != null) {
                // The outer 4 dp padding keeps the badge off the corner, and the inner horizontal
                // padding sits inside its coloured background.
                Text(
                    rating,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onPrimary,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp),
                )
            }
        }
        // A null title shows as empty text, so the line under every card keeps the same height,
        // and long titles end in an ellipsis.
        Text(
            title ?: "",
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
