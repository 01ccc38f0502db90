package app.watchprogress

/**
 * Episode updates run before movie updates, one DAO call per entry; empty lists write nothing.
 */
internal suspend fun WatchProgressRepository.insertAll(
    episodeGroups: List<ArtworkUpdate>,
    movieGroups: List<ArtworkUpdate>,
) {
    // Episodes: match by series ID.
    episodeGroups.forEach { key ->
        watchProgressDao.updateArtworkBySeriesId(
            key.url,
            key.credentialId,
            key.streamId,
            key.streamType
        )
    }
    // Movies: match by content ID.
    movieGroups.forEach { key ->
        watchProgressDao.updateArtworkByContentId(
            key.url,
            key.credentialId,
            key.streamId,
            key.streamType
        )
    }
}
