package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.cache.dao.CachedProvider
import app.settings.SettingsViewModel
import app.theme.LocalDimens

/**
 * The EPG page's guide sources: one line per playlist of [playlists], named as the provider. A
 * playlist among [epgSources] (its guide is synced) is drawn in the surface colour, the others
 * dimmed; the one of [selectedEpgSource] (the active provider, whose guide is shown) is drawn bold
 * in the primary colour. [viewModel] is the page's view model; the lines read only the lists given.
 */
@Composable
fun EpgSourceSettings(
    viewModel: SettingsViewModel,
    playlists: List<CachedProvider>,
    epgSources: List<CachedProvider>,
    selectedEpgSource: String?,
) {
    val sourceIds = epgSources.map { it.credentialId }.toSet()
    Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingXs)) {
        for (playlist in playlists) {
            val selected = playlist.credentialId == selectedEpgSource
            Text(
                playlist.name,
                color = when {
                    selected -> MaterialTheme.colorScheme.primary
                    playlist.credentialId in sourceIds -> MaterialTheme.colorScheme.onSurface
                    else -> MaterialTheme.colorScheme.onSurfaceVariant
                },
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
