package app.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dradevex.R

/** The item the category settings list shows while there is no provider to list. */
object EmptyListContent {
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.iptv_no_providers),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
