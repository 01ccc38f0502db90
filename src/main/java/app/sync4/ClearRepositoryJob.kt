/*
 * Passes the playlist list straight to the stream DAO's deleteEpisodes, like ClearPlaylistsJob.
 */
package app.sync4

class ClearRepositoryJob(private val repository: PreferenceSyncRepository, private val playlists: List<String>) {
    suspend operator fun invoke() {
        repository.streamDao.deleteEpisodes(playlists)
    }
}
