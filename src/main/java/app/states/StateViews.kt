/*
 * Compose views for a list screen that has no data to show: a failed load with retry, an empty
 * result, an offline notice with retry, and a grid of placeholder cards while loading. The three
 * message views share one layout. Each is a column padded by the theme's screenPadding, with its
 * children spaced by itemSpacing, grouped at the vertical center and centered across. The retry
 * buttons only call the given onRetry, so reloading belongs to the caller.
 */
package app.states

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalDimens
import com.dradevex.R

/** A failed load: [title], [message] and a retry button running [onRetry]. */
@Composable
fun ErrorState(title: String, message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(LocalDimens.current.screenPadding),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses onBackground and the message the dimmer onSurfaceVariant. The message is
        // also center-aligned, so wrapped lines stay under the centered title.
        Text(title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
        Text(
            message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        // The button label comes from the action_retry resource, and a click calls onRetry with
        // nothing added.
        Button(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
    }
}

/** Nothing to show: [title] and [message], without an action. */
@Composable
fun EmptyState(title: String, message: String, modifier: Modifier = Modifier) {
    // Same layout as ErrorState without the button, so the two swap without the text moving.
    Column(
        modifier = modifier.padding(LocalDimens.current.screenPadding),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
        Text(
            message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}

/** Shown instead of a list that could not load while the device is offline. */
@Composable
fun OfflineState(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(LocalDimens.current.screenPadding),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The offline text is fixed from resources, so this view takes no title or message. It
        // uses bodyLarge, because it stands alone without a title.
        Text(
            stringResource(R.string.connection_offline),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        // The label comes from connection_retry, not the action_retry that ErrorState uses.
        Button(onClick = onRetry) { Text(stringResource(R.string.connection_retry)) }
    }
}

/** Placeholder cards in [columns] columns while a poster grid loads. */
@Composable
fun LoadingGrid(columns: Int, modifier: Modifier = Modifier) {
    // The same spacing is used between rows and between columns.
    val spacing = LocalDimens.current.itemSpacing
    // GridCells.Fixed needs columns greater than zero. With scrolling off, the placeholders cannot
    // be moved, and the grid holds exactly columns * 2 cards; for example, 5 columns give 10
    // cards.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false,
    ) {
        // Two rows of posters fill the first screen.
        items(columns * 2) {
            // Width comes from the grid cell and height from the 2:3 ratio, so a 120dp-wide cell
            // gives a 180dp-tall card.
            Box(
                Modifier.fillMaxWidth()
                    .aspectRatio(2f / 3f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )
        }
    }
}
