package app.player2

/**
 * Persists the playback speed.
 *
 * @param speed The new speed multiplier.
 */
suspend fun PlayerViewModel.applyPlaybackSpeed(speed: Float) {
    // Only persists the value; the running player is not changed here.
    userPreferencesRepository.setPlaybackSpeed(speed)
}
