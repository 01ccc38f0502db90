package app.player2

/**
 * Refreshes a guide program window.
 */
internal suspend fun refreshGuideRange(viewModel: PlayerViewModel, range: GuideWindowRange, streamId: Int) {
    // Issues the same window load as the initial load.
    viewModel.loadGuideWindow(range.startMs, range.endMs, streamId)
}
