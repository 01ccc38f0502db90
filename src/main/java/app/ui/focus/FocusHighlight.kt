package app.ui.focus

import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.theme.LocalDimens

/**
 * Draws the focus border: the primary colour at the focused border width while [focused], nothing
 * otherwise, following [shape].
 */
@Composable
fun Modifier.focusHighlight(focused: Boolean, shape: Shape): Modifier =
    if (focused) {
        border(LocalDimens.current.focusedBorderWidth, MaterialTheme.colorScheme.primary, shape)
    } else {
        this
    }
