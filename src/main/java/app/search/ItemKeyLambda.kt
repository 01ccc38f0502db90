package app.search

import app.xtream.models.EpisodeModel

/**
 * Key and content-type lambdas of the episode grids; [kind] selects which one [invoke] runs.
 */
class ItemKeyLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Key of a paged episode: its episodeId, which must not be null.
            2 -> (p0 as EpisodeModel).episodeId!!

            // Content type of a paged episode.
            3 -> {
                p0 as EpisodeModel
                "EpisodeCard"
            }

            // Content type of an episode by its index in a list.
            else -> {
                p0 as Int
                "EpisodeCard"
            }
        }
    }
}
