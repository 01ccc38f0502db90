/*
 * Polls an ExoPlayer every ten seconds while the given coroutine scope is active, saving watch
 * progress for one VOD or series item through WatchProgressManager. Metadata and the item index
 * are fetched lazily and cached across ticks, so I/O runs only until they resolve. Each successful
 * tick writes the position and duration along with a fresh number from the manager's writeSequence
 * counter. A background sync is scheduled only after playback has moved far enough or long enough.
 * The loop returns when the scope ends, when the player is released, or after three consecutive
 * ticks with no player.
 */
package app.ffmpeg.render

import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.math.abs

private const val MAX_PLAYER_RETRIES = 3
private const val PROGRESS_SAVE_INTERVAL_MS = 10_000L

class PeriodicMetadataResolver(
    private val contentType: String,
    private val manager: WatchProgressManager,
    private val contentId: String,
    private val seriesId: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any other content type returns at once, without polling.
        if (contentType != "vod" && contentType != "series") return
        // A failed fetch is logged and leaves the metadata null for later ticks to retry.
        // CancellationException is rethrown so cancelling the scope still stops the coroutine.
        var resolvedMeta: StreamMeta? = try {
            withContext(manager.ioDispatcher) {
                manager.fetchProgressRecord(contentId, contentType)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("WatchProgressManager", "Periodic metadata resolution failed: ${e.message}")
            null
        }
        var resolvedIndex: Int? = resolvedMeta?.episodeNum

        var lastSavedPosition = -1L
        var lastTimeUpdate = 0L
        var consecutiveNullPlayerCount = 0
        var seriesRetryCount = 0
        var hasMoved = false

        while (scope.isActive) {
            // The delay comes first, so the first sample is taken ten seconds after start.
            delay(PROGRESS_SAVE_INTERVAL_MS)

            val activePlayer = manager.playerProvider() as ExoPlayer?
            val isNullPlayer = activePlayer == null
            // Only null-player ticks increase the counter. Every tick that gets past a live player
            // resets it, so only three null results in a row end the loop.
            if (isNullPlayer) {
                consecutiveNullPlayerCount++
                if (consecutiveNullPlayerCount >= MAX_PLAYER_RETRIES) return
                continue
            }

            val shouldStop = activePlayer!!.isReleased
            if (shouldStop) return

            if (contentId.isBlank()) {
                consecutiveNullPlayerCount = 0
                continue
            }

            // States 1 and 4 are Media3's idle and ended states. The player must also be on this
            // exact mediaId and not streaming live.
            val mediaAvailable = activePlayer.currentMediaItem?.mediaId == contentId &&
                activePlayer.playbackState != 1 &&
                activePlayer.playbackState != 4 &&
                !activePlayer.isCurrentMediaItemLive
            if (!mediaAvailable) {
                consecutiveNullPlayerCount = 0
                continue
            }

            val currentPosition = activePlayer.currentPosition
            // A position of zero or less is treated as not started yet, and nothing is saved.
            val positionInvalid = currentPosition <= 0
            if (positionInvalid) {
                consecutiveNullPlayerCount = 0
                continue
            }
            val totalDuration = activePlayer.duration
            val durationInvalid = totalDuration == -9223372036854775807L || totalDuration <= 0

            if (durationInvalid) {
                consecutiveNullPlayerCount = 0
                continue
            }

            consecutiveNullPlayerCount = 0
            // Cached metadata is reused. The fetch repeats only while it is still null.
            val meta = resolvedMeta ?: try {
                withContext(manager.ioDispatcher) {
                    manager.fetchProgressRecord(contentId, contentType)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("WatchProgressManager", "Periodic metadata re-resolution failed: ${e.message}")
                null
            }
            resolvedMeta = meta
            // Skip this tick until metadata is available
            if (meta == null) continue

            // The counter is incremented on every tick that reaches a write, including ticks where
            // the index still needs resolving.
            val generation = manager.writeSequence.incrementAndGet()
            // The index is resolved once and then cached, at the assignment after the write.
            val index = resolvedIndex ?: withContext(Dispatchers.IO) {
                manager.resolveIndex(contentType, meta, contentId)
            }

            var currentMeta: StreamMeta = meta
            // Series metadata without a match is re-resolved a limited number of times
            if (contentType == "series" && meta.seriesIdStr == null &&
                seriesRetryCount < 3
            ) {
                // seriesRetryCount is never reset, so this adds at most three extra fetches over
                // the loop's lifetime.
                seriesRetryCount++
                val refreshed = try {
                    withContext(manager.ioDispatcher) {
                        manager.fetchProgressRecord(contentId, contentType)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("WatchProgressManager", "Periodic metadata re-resolution failed: ${e.message}")
                    null
                }
                if (refreshed != null) {
                    currentMeta = refreshed
                }
            }

            manager.writeProgressIfNewer(
                contentId,
                contentType,
                seriesId ?: "",
                currentPosition,
                totalDuration,
                currentMeta,
                index,
                generation,
            )
            resolvedMeta = currentMeta
            resolvedIndex = index

            val now = System.currentTimeMillis()
            // The first write sets the baseline. As a result, isProgressing is false on that tick
            // and nothing is scheduled.
            if (lastSavedPosition < 0L) {
                lastSavedPosition = currentPosition
                lastTimeUpdate = now
            }
            val isProgressing = currentPosition != lastSavedPosition
            if (isProgressing) {
                hasMoved = true
            }
            // Notify after a large jump or once enough time has passed since the last notification
            val shouldNotify = hasMoved &&
                (abs(currentPosition - lastSavedPosition) >= 30000L || now - lastTimeUpdate >= 120000L)
            if (isProgressing && shouldNotify) {
                manager.syncScheduler.scheduleWatchProgressSync(manager.application)
                hasMoved = false
                // The baseline moves only when a sync is scheduled, so later jumps are measured
                // from the last notified position.
                lastSavedPosition = currentPosition
                lastTimeUpdate = now
            }
        }
    }
}
