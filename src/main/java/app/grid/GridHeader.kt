package app.grid

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dradevex.R

/** The line above a catalog grid: how to reach an item's actions (a long press opens them). */
@Composable
fun GridHeader(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.grid_header_hint),
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}
