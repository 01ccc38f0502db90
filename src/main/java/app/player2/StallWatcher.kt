/*
 * Polls the current player once a second to find playback that should be moving but is not, and
 * hands such stalls to the view model's recovery logic. Each pass compares position and buffer
 * against a baseline in the view model's stallDetector. That baseline resets on any backward jump,
 * pause, stream or size change, or healthy state, and a long freeze raises a StallEvent. Passes
 * without a stall track steady progress in positionSnapshot so that the recovery attempt count can
 * be cleared. The loop ends when the playback generation changes or after repeated passes with no
 * active player.
 */
package app.player2

import android.os.SystemClock
import android.util.Log
import androidx.media3.common.C
import app.bandwidth.BandwidthSamplers
import app.logging.LogText
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * generation is the playback generation this watcher serves; the watcher exits once the view
 * model's counter differs from it.
 */
class StallWatcher(
    private val viewModel: PlayerViewModel,
    private val generation: Int
) {
    suspend operator fun invoke() {
        delay(1000L)
        while (true) {
            // Only passes that never reach an active, non-idle player count toward giving up
            var playerActive = false
            val player = viewModel._playerHolder.value as ExoPlayer?
            if (player != null) {
                if (!player.isReleased) {
                    if (viewModel.uiState.value.isStreamActive) {
                        val status = viewModel.mapPlaybackState(player.playbackState)
                        if (status != PlaybackStatus.IDLE) {
                            playerActive = true
                            // An active pass clears the counter, so only consecutive inactive
                            // passes lead to exit.
                            viewModel.monitorTicks = 0
                            // A mismatch means another playback has begun, so this watcher stops
                            // instead of judging the new stream.
                            if (generation != viewModel.playbackGeneration.get()) {
                                return
                            }
                            val recoveryJob = viewModel.stallRecoveryJob
                            // Stall checks pause while a recovery job is still running, so a
                            // recovery in progress is not reported as a new stall; the pass still
                            // counts as active.
                            if (recoveryJob == null || !recoveryJob.isActive) {
                                val currentGeneration = viewModel.playbackGeneration.get()
                                val pos = player.currentPosition
                                val buffered = player.bufferedPosition
                                val totalBuffered = player.totalBufferedDuration
                                val statusNow = viewModel.mapPlaybackState(player.playbackState)
                                val pw = player.playWhenReady
                                val loading = player.isLoading
                                val w = player.videoSize.width
                                val h = player.videoSize.height
                                val tracker = viewModel.stallDetector
                                val now = tracker.entries() as Long

                                fun snapshot() {
                                    tracker.setSnapshot(now, currentGeneration, w, h, pos, buffered, totalBuffered)
                                }

                                // If the generation, width or height differs from the tracker
                                // fields compared here, the baseline restarts, so positions from a
                                // previous stream or resolution are not measured against new ones.
                                val dimensionChanged = currentGeneration != tracker.widthPx || w != tracker.heightPx || h != tracker.bitrate
                                if (dimensionChanged) {
                                    snapshot()
                                }

                                var event: StallEvent? = null
                                // Freezes are measured only while the player wants to play and is
                                // neither idle nor ended; otherwise, as in a pause, the baseline
                                // is reset on each pass.
                                if (pw && statusNow != PlaybackStatus.IDLE && statusNow != PlaybackStatus.ENDED) {
                                    // Long.MIN_VALUE in startTime marks a tracker with no baseline
                                    // yet.
                                    if (tracker.startTime == Long.MIN_VALUE) {
                                        snapshot()
                                    } else {
                                        val lastPos = tracker.minValue
                                        // Position or buffer moving backwards, as after a seek,
                                        // starts a fresh baseline instead of counting as progress.
                                        if (pos < lastPos) {
                                            snapshot()
                                        } else {
                                            val lastBuffered = tracker.maxValue
                                            if (buffered < lastBuffered) {
                                                snapshot()
                                            } else {
                                                var posDelta = pos - lastPos
                                                val lastTotal = tracker.totalValue
                                                // Negative totalBuffered values are treated as
                                                // unknown and never compared.
                                                if (totalBuffered >= 0L && lastTotal >= 0L && totalBuffered < lastTotal) {
                                                    snapshot()
                                                } else if (statusNow == PlaybackStatus.READY && !loading) {
                                                    snapshot()
                                                } else if (posDelta >= 250L || buffered > lastBuffered || (totalBuffered >= 0L && lastTotal >= 0L && totalBuffered > lastTotal)) {
                                                    tracker.currentTime = now
                                                    tracker.minValue = pos
                                                    tracker.maxValue = buffered
                                                    tracker.totalValue = totalBuffered
                                                    tracker.dirty = false
                                                } else {
                                                    // frozenMs counts from the last recorded progress.
                                                    // Example: last progress at 1000, now 11000,
                                                    // position up by only 100 and status BUFFERING gives
                                                    // 10000, which meets the threshold and yields a
                                                    // BUFFERING event.
                                                    val frozenMs = now - tracker.currentTime
                                                    if (frozenMs >= 10000L && !tracker.dirty) {
                                                        val mode = when {
                                                            statusNow == PlaybackStatus.BUFFERING -> StallMode.BUFFERING
                                                            statusNow == PlaybackStatus.READY && loading -> StallMode.PLAYING
                                                            else -> null
                                                        }
                                                        // Setting dirty limits each freeze to one event;
                                                        // READY with loading maps to PLAYING, and any other
                                                        // state raises none.
                                                        if (mode != null) {
                                                            tracker.dirty = true
                                                            event = StallEvent(mode, frozenMs)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    snapshot()
                                }

                                if (event != null) {
                                    val readStats = BandwidthSamplers.get(player)
                                    val streamId = viewModel.uiState.value.selectedStreamId
                                    val modeName = event.mode.logName
                                    val posNow = player.currentPosition
                                    val bufferedNow = player.bufferedPosition
                                    val totalBufferedNow = player.totalBufferedDuration
                                    val lastReadAge = readStats?.timeSinceLastActivity
                                    val attempt = viewModel.stallRetryCount + 1
                                    // ahead is clamped at zero so the log never shows a negative
                                    // buffer lead; an unknown total or read age prints as "-".
                                    var ahead = bufferedNow - posNow
                                    if (ahead < 0L) {
                                        ahead = 0L
                                    }
                                    val streamIdText = LogText.idForLog(streamId)
                                    val modeText = LogText.modeForLog(modeName)
                                    val totalText = if (totalBufferedNow < 0L) "-" else totalBufferedNow.toString()
                                    val lastReadText = lastReadAge?.toString() ?: "-"
                                    Log.w(
                                        "PlayerError",
                                        "stream_stall streamId=" + streamIdText + " mode=" + modeText +
                                            " frozen=" + event.frozenMs + " pos=" + posNow +
                                            " buffered=" + bufferedNow + " ahead=" + ahead +
                                            " total_buffered=" + totalText + " last_read_age=" + lastReadText +
                                            " attempt=" + attempt + "/3"
                                    )
                                    // The recovery kind depends on whether the stream is live. A
                                    // false result while the stream is still active is only
                                    // logged, and polling continues.
                                    if (!viewModel.attemptStallRecovery(if (viewModel.isLiveStream.get()) StallKind.LIVE else StallKind.VOD) &&
                                        viewModel.uiState.value.isStreamActive
                                    ) {
                                        Log.w("PlayerViewModel", "Stall recovery not applicable \u2014 waiting for terminal player error")
                                    }
                                } else {
                                    // After a minute of steadily advancing playback, earlier recovery attempts are forgotten
                                    val posNow = player.currentPosition
                                    // The steady window is measured with elapsedRealtime, which
                                    // keeps counting regardless of wall-clock changes.
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val watchdog = viewModel.positionSnapshot
                                    val lastPosition = watchdog.positionMs
                                    // C.TIME_UNSET marks no previous reading, so the first pass
                                    // after a reset never counts as advancing.
                                    val advanced = lastPosition != C.TIME_UNSET && posNow > lastPosition
                                    watchdog.positionMs = posNow
                                    if (!advanced) {
                                        // A steadySinceMs of 0 means no steady run, and any pass
                                        // without forward motion ends the run. Example: passes
                                        // advancing from 100000 until 160000, with attempts
                                        // pending, zero the attempts and reset the snapshot.
                                        watchdog.steadySinceMs = 0L
                                    } else if (watchdog.steadySinceMs == 0L) {
                                        watchdog.steadySinceMs = elapsedRealtime
                                    } else if (elapsedRealtime - watchdog.steadySinceMs >= 60000L && viewModel.stallRecoveryAttempts != 0) {
                                        viewModel.stallRecoveryAttempts = 0
                                        watchdog.positionMs = C.TIME_UNSET
                                        watchdog.steadySinceMs = 0L
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Inactive passes raise monitorTicks, and the third in a row stops the watcher, about
            // three seconds after the player stops being active.
            if (!playerActive && ++viewModel.monitorTicks >= 3) {
                return
            }
            delay(1000L)
        }
    }
}
