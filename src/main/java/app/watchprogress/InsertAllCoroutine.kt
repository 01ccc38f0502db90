package app.watchprogress

/**
 * Thumbnail updates run before backdrop updates, one DAO call per entry; each fills only artwork a
 * row lacks. Empty lists write nothing.
 */
internal suspend fun WatchProgressRepository.insertAll(
    episodeGroups: List<ArtworkUpdate>,
    movieGroups: List<ArtworkUpdate>,
) {
    // Thumbnails.
    episodeGroups.forEach { key ->
        watchProgressDao.updateArtworkBySeriesId(
            key.url,
            key.credentialId,
            key.streamId,
            key.streamType
        )
    }
    // Backdrops.
    movieGroups.forEach { key ->
        watchProgressDao.updateArtworkByContentId(
            key.url,
            key.credentialId,
            key.streamId,
            key.streamType
        )
    }
}
