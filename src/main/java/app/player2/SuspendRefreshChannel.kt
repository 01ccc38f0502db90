package app.player2

/**
 * Suspends until the repository has refreshed this stream.
 */
suspend fun PlayerViewModel.suspendRefreshChannel(
    providerId: Int,
    streamId: String,
) {
    vodRepository.refreshStream(providerId, streamId)
}
