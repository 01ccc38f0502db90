package app.ffmpeg.render

import app.db.cursor.AppHelpers
import app.watchprogress.SaveProgressResult

internal suspend fun WatchProgressManager.seriesSyncCoroutine(
    requestKey: String,
    requestType: String,
    startMs: Long,
    endMs: Long,
    request: StreamMeta,
    title: String,
    force: Boolean
): SaveProgressResult {
    val repo = watchRepository
    // Series titles come from the episode formatter; other types use a non-blank vodName, else the
    // given title.
    val resolvedTitle = if (requestType == "series") {
        AppHelpers.formatEpisodeTitle(request.seriesName, request.seasonNum, request.episodeNum, title)
    } else {
        request.vodName?.takeIf { it.isNotBlank() } ?: title
    }

    // The row's series, artwork and ids come from the stream's metadata; result.wrote reports whether
    // a record was saved.
    val result = repo.saveProgress(
        streamId = requestKey,
        streamType = requestType,
        positionMs = startMs,
        durationMs = endMs,
        meta = request,
        title = resolvedTitle,
        finished = force
    )

    // Only a written record updates the cached position and the series record
    if (result.wrote) {
        // Caches savedPositionMs rather than startMs so the cache matches the stored value.
        updatePosition(requestKey, result.savedPositionMs)
        syncSeriesRecord(result.completed, requestType, request)
    }
    return result
}
