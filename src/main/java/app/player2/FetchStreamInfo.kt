/*
 * Finds an episode, by series id alone when newResumePos is null or by newResumePos and series id,
 * then looks up the provider for its credential id.
 */
package app.player2

import app.cache.dao.CachedEpisode
import app.cache.dao.CachedProvider

internal class FetchStreamInfo(
    private val newResumePos: String?,
    private val playlistRepository: StreamUrlBuilder,
    private val seriesId: String,
) {
    suspend operator fun invoke(): Pair<CachedEpisode?, CachedProvider?> {
        val repo = this@FetchStreamInfo.playlistRepository.playlistRepository
        val episode = if (newResumePos == null)
            repo.replaceSeriesItems(seriesId) as CachedEpisode?
        else
            repo.findEpisodeDetail(newResumePos, seriesId)
        // A blank or missing credential id on the episode falls back to the parent series' id
        // through resolveFirstMatch. With no episode, that call gets an empty list.
        val credentialId = episode?.credentialId
            ?.takeUnless { it.isBlank() }
            ?: playlistRepository.resolveFirstMatch(
                (if (episode == null) emptyList() else listOfNotNull(repo.getSeriesById(episode.seriesId)))
                    .map { it.credentialId },
                newResumePos,
            )
        val provider = credentialId?.let { repo.findProvider(it) }
        return Pair(episode, provider)
    }
}
