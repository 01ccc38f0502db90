package epg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.SettingsViewModel
import app.settings.ui.EpgInfoContent
import app.theme.LocalDimens as LocalDimensions
import app.ui.compose.FocusableTextButton as SettingsActionButton
import app.ui.compose.SectionHeader as SettingsSection
import app.ui.compose.StreamUiMessage as StatusMessage
import app.ui3.EpgSourceSettings

/** The EPG page of the settings screen: guide sources, guide info and the sync button. */
object EpgSettings {
    @JvmStatic
    @Composable
    fun Content(
        accountViewModel: SettingsViewModel,
        settingsViewModel: SettingsViewModel?,
        focusRequester: FocusRequester,
    ) {
        // The settings screen passes no view model of its own: the page then takes the screen's.
        val viewModel = settingsViewModel ?: viewModel()
        val epgSources by viewModel.epgSources.collectAsState()
        val selectedEpgSource by viewModel.selectedEpgSource.collectAsState()
        val credentials by accountViewModel.credentials.collectAsState()
        val isSyncing by viewModel.isSyncing.collectAsState()
        val syncStatus by viewModel.syncStatus.collectAsState()
        val playlists by accountViewModel.playlists.collectAsState()
        var statusMessage by remember { mutableStateOf<StatusMessage?>(null) }
        val syncButtonFocusRequester = remember { FocusRequester() }
        var syncButtonFocused by remember { mutableStateOf(false) }

        // Recomputed on each status change, replacing any earlier message.
        LaunchedEffect(syncStatus) {
            statusMessage = viewModel.statusMessageFor(syncStatus)
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(LocalDimensions.current.screenPadding),
                verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(2131755572),
                    modifier = Modifier.padding(bottom = LocalDimensions.current.titleSpacing),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge,
                )
                SettingsSection(stringResource(2131755571)) {
                    EpgSourceSettings(viewModel, playlists, epgSources, selectedEpgSource)
                }
                SettingsSection(stringResource(2131755570)) {
                    EpgInfoContent()
                }
                // Sync needs a non-empty server URL, username and password, and no sync
                // already running.
                val canSync = credentials.host.isNotEmpty() &&
                    credentials.username.isNotEmpty() &&
                    credentials.password.isNotEmpty() &&
                    !isSyncing
                SettingsActionButton(
                    if (isSyncing) stringResource(2131755575) else stringResource(2131755574),
                    { viewModel.syncNow() },
                    syncButtonFocusRequester,
                    syncButtonFocused,
                    { syncButtonFocused = it },
                    "EpgSettings-SyncNowButton",
                    enabled = canSync,
                )
            }
            // Drawn after the column, so the message overlays the bottom of the scrolling
            // content.
            if (statusMessage != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(
                            if (statusMessage!!.isError) {
                                MaterialTheme.colorScheme.errorContainer
                            } else {
                                MaterialTheme.colorScheme.primaryContainer
                            },
                            RoundedCornerShape(LocalDimensions.current.cornerRadius),
                        )
                        .border(
                            LocalDimensions.current.borderWidth,
                            if (statusMessage!!.isError) {
                                MaterialTheme.colorScheme.error
                            } else {
                                MaterialTheme.colorScheme.primary
                            },
                            RoundedCornerShape(LocalDimensions.current.cornerRadius),
                        )
                        .padding(LocalDimensions.current.itemSpacing),
                    contentAlignment = Alignment.Center,
                ) {
                    val message = statusMessage!!
                    Text(
                        text = message.text,
                        color = if (statusMessage!!.isError) {
                            MaterialTheme.colorScheme.onErrorContainer
                        } else {
                            MaterialTheme.colorScheme.onPrimaryContainer
                        },
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
