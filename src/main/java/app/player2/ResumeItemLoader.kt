package app.player2

/**
 * Looks up the selected entry of the stream and moves the cache to it.
 */
internal suspend fun loadResumeItem(viewModel: PlayerViewModel, streamId: String) {
    // Throws if no selected ID is set.
    val selectedEpisodeId = viewModel.selectedId.get()!!
    if (selectedEpisodeId.isBlank()) return
    // An unknown episode leaves the cache where it is.
    val cached = viewModel.repository.findEpisode(streamId, selectedEpisodeId) ?: return
    val episodeToLoad = cached.episodeNum
    viewModel.cache.moveTo(episodeToLoad, selectedEpisodeId)
}
