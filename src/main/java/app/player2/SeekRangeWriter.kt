package app.player2

/**
 * Stores the given values in the user preferences.
 */
internal suspend fun writeSeekRange(viewModel: PlayerViewModel, key: Int, seconds: Long) {
    // The key is saved before the seconds value.
    viewModel.userPreferencesRepository.saveClampedInt(key)
    viewModel.userPreferencesRepository.saveClampedLong(seconds)
}
