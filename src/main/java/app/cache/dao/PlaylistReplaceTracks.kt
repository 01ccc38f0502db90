/*
 * Replaces a playlist's track links by deleting every existing relationship for it, then inserting
 * the given ids.
 */
package app.cache.dao

class PlaylistReplaceTracks(
    private val store: PlaylistCacheRepository,
    private val playlistId: String,
    private val trackIds: List<String>
) {
    suspend fun replace() {
        store.playlistTrackDao.deleteRelationshipsForPlaylist(playlistId)
        store.playlistTrackDao.insertTrackRelationships(trackIds)
    }
}
