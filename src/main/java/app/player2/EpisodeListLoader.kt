/*
 * Looks up one VOD stream by id, picks a credential id from it using the item type, and returns
 * the stream list, that id and the provider stored for it.
 */
package app.player2

import app.cache.dao.CachedProvider
import app.cache.dao.CachedVodStream

internal class EpisodeListLoader(
    private val streamUrlBuilder: StreamUrlBuilder,
    private val itemId: Int,
    private val itemType: String?,
) {
    suspend operator fun invoke(): Triple<List<CachedVodStream>, String?, CachedProvider?> {
        val playlistRepository = streamUrlBuilder.playlistRepository
        // The list holds zero or one stream, so a missing id gives resolveFirstMatch an empty
        // list.
        val streams = listOfNotNull(playlistRepository.getVodStreamById(itemId))
        val credentialId = streamUrlBuilder.resolveFirstMatch(
            streams.map { it.credentialId },
            itemType,
        )
        val activeSource = credentialId?.let { playlistRepository.findProvider(it) }
        return Triple(streams, credentialId, activeSource)
    }
}
