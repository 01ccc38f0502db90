/*
 * Draws a two-line badge with the title over the subtitle, both on the theme's secondary container
 * colour. The corner radius and horizontal padding come from LocalDimens, and each line is cut to
 * one line with an ellipsis.
 */
package badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalDimens

/** The badge leading a list row (ui3 ContentLambda kind 2): [title] over its [subtitle]. */
@Composable
fun LeadingBadge(title: String, subtitle: String, modifier: Modifier?) {
    val dimens = LocalDimens.current
    val colors = MaterialTheme.colorScheme
    // A null modifier falls back to the bare Modifier. The background is applied before the
    // padding, so the rounded fill also covers the padded margin.
    Column(
        (modifier ?: Modifier)
            .background(colors.secondaryContainer, RoundedCornerShape(dimens.badgeCorner))
            .padding(horizontal = dimens.spacingXs),
    ) {
        Text(text = title, style = MaterialTheme.typography.labelLarge, color = colors.onSecondaryContainer, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = subtitle, style = MaterialTheme.typography.labelSmall, color = colors.onSecondaryContainer, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
