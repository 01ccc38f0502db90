/*
 * Draws a loading skeleton for one poster row: an optional title over a row of fixed-size rounded
 * boxes. Spacing and corner radius come from LocalDimens, colors from MaterialTheme.
 */
package app.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.theme.LocalDimens

/**
 * A row of [itemCount] blank posters of [width] x [height] (under [title] when given) shown while a
 * poster row loads.
 */
@Composable
fun LoadingPlaceholder(title: String?, itemCount: Int, width: Dp, height: Dp, modifier: Modifier = Modifier) {
    val dimens = LocalDimens.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(dimens.spacingS)) {
        // With a null title the column has only the row, so no spacingS gap appears above it.
        if (title != null) {
            Text(title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingM)) {
            // Draws exactly itemCount boxes; zero or a negative count draws none and leaves an
            // empty row.
            repeat(itemCount) {
                Box(
                    Modifier.size(width, height)
                        .clip(RoundedCornerShape(dimens.cardCorner))
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )
            }
        }
    }
}
