@file:JvmName("DbUtil")

package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.theme.LocalDimens

/**
 * An information card: [title], its [text] and the [actionLabel] line; OK on the card (which
 * [focusRequester] focuses) runs [onClick]. Restarted by ComposeCallAdapter variant 0.
 */
@Composable
fun infoCard(
    title: String,
    text: String,
    modifier: Modifier,
    actionLabel: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
) {
    val dimens = LocalDimens.current
    Column(modifier.focusRequester(focusRequester).clickable(onClick = onClick).padding(dimens.spacingS)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
        Text(text = actionLabel, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
    }
}
