package app.util

import app.cache.dao.CachedEpisode

/**
 * What an episode's watch-progress row is written with besides its episode id: the episode's
 * title, which the up-next row stores as its title.
 */
fun CachedEpisode.progressKey(): String? = title
