/*
 * Asks the repository's stream DAO to delete episodes for the given playlists.
 */
package app.sync4

class ClearPlaylistsJob(private val repository: PreferenceSyncRepository, private val playlists: List<String>) {
    suspend operator fun invoke() {
        repository.streamDao.deleteEpisodes(playlists)
    }
}
