package app.player2

import app.prefs.ProviderKind

/**
 * Persists the selected [ProviderKind].
 *
 * @param config The new setting.
 */
suspend fun PlayerViewModel.applyTrackConfig(config: ProviderKind) {
    // Only persists the choice; current playback is not reconfigured here.
    userPreferencesRepository.setProviderKind(config)
}
