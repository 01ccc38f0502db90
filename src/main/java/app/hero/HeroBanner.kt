/*
 * Draws the highlighted item as a fixed 260 dp rounded card: an optional cropped backdrop under a
 * 60% background-colour scrim, then a padded row with an optional poster and a text column. Corner
 * radius and spacing come from LocalDimens, so the banner follows the theme's dimensions. A null
 * URL or an empty subtitle leaves its part out.
 */
package app.hero

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocalDimens
import app.ui3.MediaType
import coil.compose.AsyncImage

/**
 * The home screen's banner for the highlighted item: the backdrop behind (when there is one), the
 * poster, the [title] and the [subtitle] line (type, season/episode, progress). Series posters are
 * drawn a little wider than movie posters.
 */
@Composable
fun HeroBanner(
    title: String,
    posterUrl: String?,
    subtitle: String,
    modifier: Modifier = Modifier,
    backdropUrl: String? = null,
    mediaType: MediaType = MediaType.MOVIE,
) {
    // cardCorner rounds both the card and the poster, spacingL sets the row padding and the
    // poster-to-text gap, and spacingS sets the gap between title and subtitle.
    val dimens = LocalDimens.current
    // clip comes before background, so the surfaceVariant fill and every child are cut to the
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(260.dp)
            .clip(RoundedCornerShape(dimens.cardCorner))
            .background(MaterialTheme.colorScheme.surfaceVariant),
    ) {
        // With no backdrop the scrim is skipped as well, and the card shows only its
        // surfaceVariant fill.
        if (backdropUrl != null) {
            // matchParentSize fits the image to the Box without changing the Box's size, which
            // stays full width by 260 dp. Crop fills that area and cuts off the overflow, and the
            // null description marks the image as decorative.
            AsyncImage(
                model = backdropUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize(),
            )
            // Darkens the backdrop so the text stays readable.
            Box(Modifier.matchParentSize().background(MaterialTheme.colorScheme.background.copy(alpha = 0.6f)))
        }
        // This row comes after the backdrop in the Box, so it is drawn on top of the backdrop and
        // the scrim.
        Row(
            modifier = Modifier.padding(dimens.spacingL),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingL),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (posterUrl != null) {
                // The width is 150 dp for SERIES and 140 dp otherwise. At a 2:3 aspect ratio that
                // makes the poster 225 dp or 210 dp tall.
                AsyncImage(
                    model = posterUrl,
                    contentDescription = title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.width(if (mediaType == MediaType.SERIES) 150.dp else 140.dp)
                        .aspectRatio(2f / 3f)
                        .clip(RoundedCornerShape(dimens.cardCorner)),
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(dimens.spacingS)) {
                // The title is limited to two lines and ends in an ellipsis, so a long title
                // cannot grow the column past the fixed card height.
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // An empty subtitle adds no Text, so no spacedBy gap is left under the title.
                if (subtitle.isNotEmpty()) {
                    Text(
                        subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
