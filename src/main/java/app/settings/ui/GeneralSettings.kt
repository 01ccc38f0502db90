/*
 * Builds the general page from the site-match flag, the stored debug logging flag and two messages
 * held in local state: one for a failed privacy link, one for the account banner that an effect
 * works on. Switch changes go to ActionHandler instances remembered per view model, and the
 * privacy button calls OpenLinkAction, which is handed linkError. Nothing appears under either
 * message spot until its state is non-null.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.settings.SettingsViewModel
import app.theme.LocalDimens
import app.ui.compose.FocusableTextButton
import app.ui.compose.SectionHeader
import app.ui.compose.StreamUiMessage
import app.ui.compose.ToggleRow
import com.dradevex.R
import kotlinx.coroutines.CoroutineScope

/**
 * The general settings page: "Match site settings", debug logging and the privacy policy link
 * ([OpenLinkAction] kind 1; a failure to open it is shown below the button). The account message
 * (a refused or failed "Match site settings") is shown below the switches ([ErrorBannerCoroutine]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GeneralSettings(viewModel: SettingsViewModel, focusRequester: FocusRequester, modifier: Modifier?) {
    val context = LocalContext.current
    val matchSiteSettings by viewModel.matchSiteSettings.collectAsState()
    // Shows false until the stored flag is read.
    val debugLogging by viewModel.settingsRepository.debugLoggingEnabled.collectAsState(false)
    // Kinds 2 and 3 choose which setting the shared handler class changes; remembering them per
    // viewModel keeps the callbacks stable.
    val onMatchSiteSettings = remember(viewModel) { ActionHandler(viewModel, 2) as (Boolean) -> Unit }
    val onDebugLogging = remember(viewModel) { ActionHandler(viewModel, 3) as (Boolean) -> Unit }
    val linkError: MutableState<StreamUiMessage?> = remember { mutableStateOf(null) }
    // Re-created only when the context changes; it is given linkError, which the privacy section
    // below displays.
    val onOpenPrivacy = remember(context) { OpenLinkAction(context, linkError, 1) as () -> Unit }
    val accountMessage = viewModel.accountMessage.collectAsState()
    val accountBanner: MutableState<StreamUiMessage?> = remember { mutableStateOf(null) }
    // Keyed on the message text, so each new message cancels the run for the old one and starts a
    // fresh effect that is handed the banner state.
    LaunchedEffect(accountMessage.value, block = ErrorBannerCoroutine(accountBanner, viewModel, accountMessage as MutableState<String?>, null) as suspend CoroutineScope.() -> Unit)
    val privacyFocus = remember { FocusRequester() }
    // Tracked here so the button can draw its focused look; onFocusChanged below keeps it current.
    val privacyFocused = remember { mutableStateOf(false) }
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().focusRequester(focusRequester),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
    ) {
        SectionHeader(title = stringResource(R.string.general_match_site_settings_title)) {
            ToggleRow(
                label = stringResource(R.string.general_match_site_settings),
                checked = matchSiteSettings,
                onCheckedChange = onMatchSiteSettings,
            )
            ToggleRow(
                label = stringResource(R.string.general_debug_logging),
                checked = debugLogging,
                onCheckedChange = onDebugLogging,
            )
            accountBanner.value?.let {
                // Errors use the theme's error colour, other messages the muted onSurfaceVariant
                // colour.
                Text(text = it.text, color = if (it.isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        SectionHeader(title = stringResource(R.string.general_privacy_title)) {
            FocusableTextButton(
                text = stringResource(R.string.general_open_privacy),
                onClick = onOpenPrivacy,
                focusRequester = privacyFocus,
                isFocused = privacyFocused.value,
                onFocusChanged = { privacyFocused.value = it },
                logContext = "GeneralSettings-OpenPrivacy",
            )
            // Drawn only while linkError holds a message, always in the error colour.
            linkError.value?.let {
                Text(text = it.text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
