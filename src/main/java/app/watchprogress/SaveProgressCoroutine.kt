/*
 * Decides what to persist for a playback position. It loads the stored row and derives a duration,
 * preferring the player's reported length when it is positive. It returns early for sticky
 * completion, a position past that duration, or a move under ten seconds. Otherwise it writes the
 * row, with position 0 once completed, sweeps earlier episodes on a newly completed episode and
 * reloads the continue-watching lists; the result's last flag is true only on that path.
 */
package app.watchprogress

import android.util.Log
import app.network2.FocusLogger

internal suspend fun WatchProgressRepository.saveProgress(
    profileId: String?,
    streamId: String,
    streamType: String,
    seriesId: String?,
    seasonNumber: Int?,
    episodeNumber: Int?,
    position: Long,
    duration: Long,
    title: String?,
    posterUrl: String?,
    backdropUrl: String?,
    tmdbId: Int?,
    episodeTitle: String?,
    lastSaved: Long?,
    restart: Boolean,
    lastObservedAt: Long?,
    playerDurationMs: Long?
): SaveProgressResult {
    val resolvedProfileId = profileId ?: ""
    
    // 1. Load the stored progress
    val existing = watchProgressDao.getWatchProgress(resolvedProfileId, streamId, streamType)
    // True only when a stored row exists and its updatedAt predates lastObservedAt; this gates
    // whether the stored duration is trusted.
    val wasFreshCoroutine = existing != null && lastObservedAt != null && existing.updatedAt < lastObservedAt
    val existingDuration = existing?.durationMs
    
    // 2. Calculate effective duration and whether it's "trusted"
    val mediaDuration = playerDurationMs?.takeIf { it > 0L }
    val effectiveDuration: Long
    val trustedFromRecovery: Boolean
    // VOD without a positive player duration falls back on the requested and stored lengths; only
    // a fresh stored duration makes the result trusted.
    if (streamType == "vod" && mediaDuration == null) {
        val trusted = wasFreshCoroutine && existingDuration != null
        if (duration <= 0L) {
            effectiveDuration = existingDuration ?: 0L
            trustedFromRecovery = trusted
        } else if (existingDuration == null) {
            effectiveDuration = duration
            trustedFromRecovery = false
        } else if (duration < existingDuration * 0.75) {
            // A requested length under 75% of the stored one is treated as short, e.g. 60000
            // against 100000 is below 75000, so 100000 is kept.
            effectiveDuration = existingDuration
            trustedFromRecovery = trusted
        } else {
            effectiveDuration = maxOf(duration, existingDuration)
            trustedFromRecovery = trusted
        }
    } else {
        var requestedDuration = duration
        if (mediaDuration != null) {
            if (requestedDuration <= 0L) {
                requestedDuration = mediaDuration
            } else if (requestedDuration < mediaDuration * 0.5) {
                // A requested length under half the player's is replaced, e.g. 40000 against
                // 100000 is below 50000, so 100000 is used.
                requestedDuration = mediaDuration
            }
        }
        effectiveDuration = requestedDuration
        trustedFromRecovery = true
    }
    
    // 3. A completed VOD entry stays completed near its end
    if (streamType == "vod" && !restart && existing != null && existing.isCompleted &&
        effectiveDuration > 0L && position.toFloat() / effectiveDuration >= 0.85f
    ) {
        if (FocusLogger.enabled) Log.i("WatchProgressRepo", "⏸️ saveProgress completion sticky: streamId=$streamId pos=${position}ms trusted=${effectiveDuration}ms")
        // Position 0, still completed, nothing written: a finished VOD played again past 85% is
        // not reopened.
        return SaveProgressResult(0L, true, false)
    }
    
    // 4. Reject a VOD position past the trusted duration
    if (streamType == "vod" && !restart && effectiveDuration > 0L && position > effectiveDuration) {
        if (FocusLogger.enabled) Log.i("WatchProgressRepo", "⏸️ saveProgress overshoot veto: streamId=$streamId pos=${position}ms > trusted=${effectiveDuration}ms")
        // Returns the stored position, or the requested one when no row exists, without writing.
        return SaveProgressResult(existing?.positionMs ?: position, false, false)
    }
    
    // 5. Determine completion state
    val isCompleted = if (streamType == "vod" && restart) {
        effectiveDuration > 0L
    } else if (streamType != "vod") {
        effectiveDuration > 0L && position.toFloat() / effectiveDuration >= 0.85f
    } else {
        // VOD completes at 85% only with a trusted duration, e.g. 86000 of 100000 counts, while an
        // untrusted duration leaves it incomplete.
        trustedFromRecovery && effectiveDuration > 0L && position.toFloat() / effectiveDuration >= 0.85f
    }
    val finalSavedPosition = if (isCompleted) 0L else position

    // 6. No-op check (Position unchanged within 10s)
    if (!isCompleted) {
        val previous = lastSaved
        // Moves under ten seconds are skipped, e.g. 65000 after a last save of 60000; completed
        // saves bypass this check.
        if (previous != null && Math.abs(position - previous) < 10000L) {
            if (FocusLogger.enabled) Log.i("WatchProgressRepo", "⏸️ saveProgress no-op: streamId=$streamId pos=${position}ms unchanged from ${previous}ms")
            return SaveProgressResult(previous, false, false)
        }
    }
    
    // 7. Refine effective duration for persistence
    val effectiveDurationForPersistence = if (streamType == "vod" && restart && isCompleted) {
        // A completed restart never stores a duration shorter than the position reached.
        maxOf(effectiveDuration, position)
    } else {
        effectiveDuration
    }
    
    if (FocusLogger.enabled) {
        Log.i("WatchProgressRepo", "💾 saveProgress → DB: streamId=$streamId type=$streamType pos=${position}ms dur=${effectiveDurationForPersistence}ms completed=$isCompleted tmdbId=$tmdbId title=\"$title\"")
    }
    
    // 8. Series episode that was already completed before this save
    val wasCompleted = existing?.isCompleted == true
    // Keeps an episode that was already completed from sweeping earlier episodes again.
    val alreadyCompletedSeries = isCompleted && streamType == "series" && wasCompleted

    // 9. Database write operations
    val updatedAt = System.currentTimeMillis()

    // Set only for a completed series episode saved without an episode title.
    val hasNextEpisode = streamType == "series" && isCompleted && episodeTitle == null

    watchProgressDao.insertOrUpdate(
        id = resolvedProfileId,
        contentId = streamId,
        contentType = streamType,
        position = finalSavedPosition,
        duration = effectiveDurationForPersistence,
        isCompleted = isCompleted,
        title = title,
        posterUrl = posterUrl,
        backdropUrl = backdropUrl,
        tmdbId = tmdbId,
        seriesId = seriesId,
        seasonNumber = seasonNumber,
        episodeNumber = episodeNumber,
        hasNextEpisode = hasNextEpisode,
        nextEpisodeTitle = episodeTitle,
        null,
        updatedAt = updatedAt
    )
    
    // 10. Housekeeping
    if (isCompleted && !alreadyCompletedSeries && streamType == "series" && seriesId != null && seasonNumber != null && episodeNumber != null) {
        sweepEarlierEpisodes(seriesId, resolvedProfileId, seasonNumber, episodeNumber)
    }
    
    // Reloads after the write so the lists include the new row; the series list reloads only when
    // a seriesId is given.
    loadContinueWatchingPage(resolvedProfileId, streamType)
    if (streamType == "series" && seriesId != null) loadSeriesContinueWatching(resolvedProfileId, seriesId)
    
    return SaveProgressResult(finalSavedPosition, isCompleted, true)
}
