package app.player2

/**
 * Persists a boolean preference.
 *
 * @param enabled  The new enabled state.
 */
suspend fun PlayerViewModel.applyBooleanSetting(enabled: Boolean) {
    // Only persists the flag; current playback is not touched here.
    userPreferencesRepository.setBooleanSetting(enabled)
}
