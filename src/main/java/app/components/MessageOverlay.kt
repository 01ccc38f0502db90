/*
 * Fills the space its modifier allows with a 60% opaque scrim and centres a surface-coloured card
 * holding the title above the message.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalDimens

/** A message drawn over the content below it: [title] over [message], centred on a dimmed scrim. */
@Composable
fun MessageOverlay(title: String, message: String, modifier: Modifier = Modifier) {
    val dimens = LocalDimens.current
    // fillMaxSize comes before background, so the dimming covers the whole area behind the card
    // rather than just the card itself.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f)),
        contentAlignment = Alignment.Center,
    ) {
        // Background is applied before padding, so the rounded card surface extends under the
        // padding around both texts.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
                .padding(dimens.padding),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )
            // Centring each line keeps a wrapped message aligned under the centred title, and the
            // variant colour makes it weaker than the title.
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
