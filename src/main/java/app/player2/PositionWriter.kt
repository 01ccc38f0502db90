package app.player2

/**
 * Loads a guide program window into the view model.
 */
internal suspend fun loadGuideRange(viewModel: PlayerViewModel, range: GuideWindowRange, streamId: Int) {
    // Window bounds are passed through unchanged, in milliseconds.
    viewModel.loadGuideWindow(range.startMs, range.endMs, streamId)
}
