/*
 * Draws the poster card in Compose. The caller's modifier gets the optional test tag, focus
 * requester and up-key override, then the focus listener and click handling. A remembered focus
 * flag drives the border. The image and progress bar are layered in one clipped box, and the title
 * and subtitle lines sit below it.
 */
package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalDimens
import coil.compose.AsyncImage

/**
 * A focusable poster of [width] x [height] with its [title] and optional [subtitle] below and, when
 * [progress] is given (0..1), a progress bar along the poster's bottom edge. A focused card gets a
 * primary-coloured border; [onFocusChanged] reports every focus change and [upFocusRequester], when
 * given, is where the up key goes.
 */
@Composable
fun PosterCard(
    title: String,
    imageUrl: String?,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    progress: Float? = null,
    focusRequester: FocusRequester? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    upFocusRequester: FocusRequester? = null,
    onClick: () -> Unit = {},
    testTag: String? = null,
) {
    // Set only by the focus listener below; it survives recomposition but resets to false when the
    // card leaves composition.
    var focused by remember { mutableStateOf(false) }
    // The same shape clips the box and draws its border, so both follow the theme's corner radius.
    val shape = RoundedCornerShape(LocalDimens.current.cardCorner)
    // The whole column takes the poster width, so the title is cut at the poster's edge rather
    // than widening the card.
    var cardModifier = modifier.width(width)
    if (testTag != null) cardModifier = cardModifier.testTag(testTag)
    // The requester and the up-key override sit before clickable, which holds the focus target.
    // That way they apply to this card's own focus.
    if (focusRequester != null) cardModifier = cardModifier.focusRequester(focusRequester)
    if (upFocusRequester != null) cardModifier = cardModifier.focusProperties { up = upFocusRequester }
    Column(
        modifier = cardModifier
            .onFocusChanged {
                // The flag updates before the caller hears of the change, so the border and the
                // caller's reaction happen in the same focus event.
                focused = it.isFocused
                onFocusChanged(it.isFocused)
            }
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingXs),
    ) {
        // Unfocused, the border is 0dp in the fill colour, so nothing shows; focused, it is 3dp in
        // the primary colour.
        Box(
            modifier = Modifier.size(width, height)
                .clip(shape)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .border(if (focused) 3.dp else 0.dp, if (focused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant, shape),
        ) {
            // Without a URL the box stays a plain surfaceVariant placeholder. Crop fills the whole
            // box and trims whatever overflows.
            if (imageUrl != null) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            if (progress != null) {
                // A 4dp bar pinned to the box's bottom, drawn over the image.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth().height(4.dp).align(Alignment.BottomCenter),
                )
            }
        }
        // The title always takes exactly one line, ending in an ellipsis when too long.
        Text(
            title,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The subtitle is one line with no overflow style, so long text is cut off rather than
        // ellipsized.
        if (subtitle != null) {
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
            )
        }
    }
}
