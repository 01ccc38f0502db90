/*
 * Syncs VOD details for one stream of the given provider.
 */
package app.player2

suspend fun PlayerViewModel.suspendRefreshChannel(
    providerId: Int,
    streamId: String,
) {
    app.playlistSyncRepository.syncVodDetail(providerId, streamId)
}
