/*
 * Shows one switch that reflects the stored hide-TV-tab flag and sends changes to ToggleHandler
 * kind 1; the switch is disabled whenever the site-match flag is on.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.settings.SettingsViewModel
import app.theme.LocalDimens
import app.ui.compose.SectionHeader
import app.ui.compose.ToggleRow
import com.dradevex.R

/** The TV settings page: the switch that hides the TV tab (locked while the site settings are matched). */
@Suppress("UNCHECKED_CAST")
@Composable
fun TvSettings(viewModel: SettingsViewModel, focusRequester: FocusRequester, modifier: Modifier?) {
    val locked by viewModel.matchSiteSettings.collectAsState()
    // Reads false until the preference flow emits, so the switch starts unchecked.
    val hideTvTab by viewModel.settingsRepository.hideTvTab.collectAsState(false)
    // Remembered per viewModel so the switch keeps one callback across recompositions.
    val onHideTvTab = remember(viewModel) { ToggleHandler(viewModel, 1) as (Boolean) -> Unit }
    // A null modifier falls back to Modifier; focusRequester lets the settings screen move focus
    // onto this page.
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().focusRequester(focusRequester),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall),
    ) {
        SectionHeader(title = stringResource(R.string.section_hide_tab)) {
            // With site settings matched, the switch stays visible but cannot be changed.
            ToggleRow(
                label = stringResource(R.string.tab_hide),
                subtitle = stringResource(R.string.tab_hide_hint),
                checked = hideTvTab,
                onCheckedChange = onHideTvTab,
                enabled = !locked,
            )
        }
    }
}
