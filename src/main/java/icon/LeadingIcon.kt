package icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LocalDimens

/** The icon leading a list row (ui3 ContentLambda kind 3): [title]'s first letter in a circle. */
@Composable
fun LeadingIcon(title: String, modifier: Modifier?) {
    val colors = MaterialTheme.colorScheme
    Box(
        (modifier ?: Modifier).size(LocalDimens.current.thumbnailSize).background(colors.primaryContainer, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = title.take(1).uppercase(), style = MaterialTheme.typography.titleMedium, color = colors.onPrimaryContainer)
    }
}
