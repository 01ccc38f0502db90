/*
 * Lays out an optional poster beside a column of title, details line and description, spaced by
 * LocalDimens values. formatDetails builds a details line from whichever of year, rating and genre
 * are present.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.MediaKind
import app.theme.LocalDimens
import coil.compose.AsyncImage

/** The hero of a detail or spotlight: poster, title, a details line and the description. */
@Composable
fun DetailHero(
    imageUrl: String?,
    title: String?,
    subtitle: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    mediaKind: MediaKind = MediaKind.MOVIE,
    pad: Boolean = true,
) {
    // [pad] keeps the hero off the screen edges; a caller that already pads its content passes false.
    val padded = if (pad) modifier.padding(horizontal = LocalDimens.current.screenPadding) else modifier
    // The gap between poster and text comes from sectionSpacing.
    Row(modifier = padded, horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.sectionSpacing)) {
        // With no image URL there is no poster, and the text column starts the row.
        if (imageUrl != null) {
            // Series posters are 160dp wide and others 140dp; at 2:3 they stand 240dp and 210dp
            // tall.
            AsyncImage(
                model = imageUrl,
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.width(if (mediaKind == MediaKind.SERIES) 160.dp else 140.dp)
                    .aspectRatio(2f / 3f)
                    .clip(RoundedCornerShape(8.dp)),
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.smallSpacing)) {
            // A null title draws as empty text; long titles stop at two lines with an ellipsis.
            Text(
                title ?: "",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineSmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // Only an empty subtitle is dropped; a blank one still takes a line.
            if (subtitle.isNotEmpty()) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
            // A null or blank description is dropped, and a long one is cut to four lines.
            if (!description.isNullOrBlank()) {
                Text(
                    description,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/** "2021 • 7.4 • Drama": the parts that are known, in that order. */
fun formatDetails(releaseYear: String?, rating: String?, genre: String?): String =
    listOf(releaseYear, rating, genre).filter { !it.isNullOrBlank() }.joinToString(" \u2022 ")
