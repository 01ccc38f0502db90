@file:JvmName("CloseUtils")

package app.closing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * What a guide channel row shows while it is not yet to be drawn (EpgItemContent's visibility
 * check): an empty row, so the list keeps its place until the real row comes.
 */
@Composable
fun EpgRowPlaceholder() {
    Spacer(Modifier.fillMaxWidth().height(72.dp))
}
