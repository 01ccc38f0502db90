/*
 * Collects the display preferences and the site-match lock as Compose state and hands them, with
 * local draft and focus state, to SettingsScreenContent, which draws its controls inside the
 * display header. The channel number switch follows below. Each collected value recomposes the
 * page when its flow emits; until then the given initial values are shown.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.navigation.SettingsScreenContent
import app.prefs.SafeAreaMode
import app.prefs.UiScale
import app.settings.SettingsViewModel
import app.theme.LocalDimens
import app.ui.compose.SectionHeader
import app.ui.compose.ToggleRow
import com.dradevex.R

/**
 * The display settings page: UI size, screen margins and hidden name parts (drawn by
 * [SettingsScreenContent] case 1), and the channel number switch. All are locked while the
 * site settings are matched.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DisplaySettings(viewModel: SettingsViewModel, focusRequester: FocusRequester, modifier: Modifier?) {
    val context = LocalContext.current
    val prefs = viewModel.settingsRepository
    val locked by viewModel.matchSiteSettings.collectAsState()
    // Until the flow emits, STANDARD is shown; the casts give SettingsScreenContent writable state
    // types.
    val uiScale = prefs.uiScale.collectAsState(UiScale.STANDARD) as MutableState<UiScale>
    val safeAreaMode = prefs.safeAreaMode.collectAsState(SafeAreaMode.STANDARD) as MutableState<SafeAreaMode>
    val hiddenNameParts = prefs.hiddenNameParts.collectAsState("") as MutableState<String>
    val showChannelNumbers by viewModel.showChannelNumbers.collectAsState()
    // Keyed on the stored text, so the draft is reset to the saved value whenever that value
    // changes, which drops any unsaved typing; edits otherwise live only here.
    val draft = remember(hiddenNameParts.value) { mutableStateOf(hiddenNameParts.value) }
    val inputFocused = remember { mutableStateOf(false) }
    val saveFocused = remember { mutableStateOf(false) }
    // Remembered so the same requesters survive recomposition and focus can be moved between the
    // input and the save button.
    val inputFocus = remember { FocusRequester() }
    val saveFocus = remember { FocusRequester() }
    val content = SettingsScreenContent(
        locked, context, viewModel, inputFocus, inputFocused, saveFocus, saveFocused,
        uiScale, safeAreaMode, hiddenNameParts, draft,
    )
    // Remembered per viewModel so ToggleRow gets a stable callback instead of a new object on each
    // recomposition.
    val onShowChannelNumbers = remember(viewModel) { ToggleHandler(viewModel, 0) as (Boolean) -> Unit }
    // A null modifier falls back to Modifier; the focus requester lets the caller move focus onto
    // the page.
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().focusRequester(focusRequester),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
    ) {
        SectionHeader(title = stringResource(R.string.settings_category_display)) {
            content.invoke(currentComposer, 0)
        }
        ToggleRow(
            label = stringResource(R.string.show_channel_numbers),
            subtitle = stringResource(R.string.show_channel_numbers_hint),
            checked = showChannelNumbers,
            onCheckedChange = onShowChannelNumbers,
            enabled = !locked,
        )
    }
}
