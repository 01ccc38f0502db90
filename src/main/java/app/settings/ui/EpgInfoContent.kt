package app.settings.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dradevex.R

/** The guide section of the EPG settings page: where the guide comes from and how long it is kept. */
@Composable
fun EpgInfoContent() {
    Text(
        text = stringResource(R.string.epg_settings_info_text),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodyMedium,
    )
}
