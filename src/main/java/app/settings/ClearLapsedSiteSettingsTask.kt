package app.settings

import kotlinx.coroutines.CoroutineScope

/**
 * Turns 'Match site settings' off when the cloud subscription has lapsed. Started at most once
 * while [SettingsViewModel.lapseStartedFlag] is set; the flag is released when the task ends.
 */
class ClearLapsedSiteSettingsTask(
    private val viewModel: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!viewModel.cloudSyncAvailable()) viewModel.resetPreferenceFlags()
        } finally {
            viewModel.lapseStartedFlag.set(false)
        }
    }
}
