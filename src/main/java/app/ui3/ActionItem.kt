package app.ui3

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of an item's action dialog: the [key] its click is dispatched by, its label and icon. */
data class ActionItem(
    val key: String,
    val label: String,
    val icon: ImageVector,
)
