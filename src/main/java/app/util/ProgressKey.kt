package app.util

import app.cache.dao.CachedEpisode

/**
 * An episode's title as playback and watch progress carry it: the up-next row stores it as its
 * title, and the play queue and play events show it. Null when the episode has no title.
 */
fun CachedEpisode.progressKey(): String? = title
