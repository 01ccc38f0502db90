/*
 * Runs when the Compose effect holding it is disposed. It stops any pending retry in the view
 * model's liveTvController and zeroes its retry, fallback and recovery counters, then saves where
 * playback stopped according to the content type. For "recorded" the position is written
 * asynchronously by a RecordPositionSaver; for "vod" and "series" it goes through
 * saveWatchProgress together with the known duration. Any other type gets only the recovery reset.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;
import app.cleanup.PlaybackRecoveryManager;
import app.ffmpeg.render.RecordPositionSaver;
import app.ffmpeg.render.RecordedPlayback;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlaybackResumeAction implements androidx.compose.runtime.DisposableEffectResult {
    public final PlayerViewModel this$0;
    public final String $type;
    public final String $streamId;
    public final String $streamTitle;
    public final RecordedPlayback $this_save;

    public PlaybackResumeAction(PlayerViewModel playerViewModel, String type, String streamId, String streamTitle, RecordedPlayback recordedPlayback) {
        this.this$0 = playerViewModel;
        this.$type = type;
        this.$streamId = streamId;
        this.$streamTitle = streamTitle;
        this.$this_save = recordedPlayback;
    }

    @Override
    public final void dispose() {
        PlayerViewModel playerViewModel = this.this$0;
        PlaybackRecoveryManager playbackRecoveryManager = playerViewModel.liveTvController;
        // The retry job is cancelled first and its reference cleared afterwards, so the controller
        // no longer holds a cancelled job.
        kotlinx.coroutines.Job pendingJob = (kotlinx.coroutines.Job) playbackRecoveryManager.getRetryJob();
        if (pendingJob != null) {
            pendingJob.cancel((java.util.concurrent.CancellationException) null);
        }
        playbackRecoveryManager.setRetryJob(null);
        ((AtomicInteger) playbackRecoveryManager.getRetryCount()).set(0);
        ((AtomicInteger) playbackRecoveryManager.getFallbackIndex()).set(0);
        ((AtomicInteger) playbackRecoveryManager.getRecoveryAttempts()).set(0);
        // playerFlow may hold null, and each branch below handles that: the recorded branch
        // returns, and the on-demand types fall back to 0.
        ExoPlayer exoPlayer = (ExoPlayer) playerViewModel.getPlayerFlow().getValue();
        String type = this.$type;
        // Dispatch goes by the string's hash and is then confirmed with equals, so an unrelated
        // string with a colliding hash is still ignored.
        int hashCode = type.hashCode();
        String streamId = this.$streamId;
        long savedPosition;
        // -905838985 is "series".hashCode()
        if (hashCode != -905838985) {
            // -799233872 is "recorded".hashCode()
            if (hashCode == -799233872) {
                if (!type.equals("recorded") || exoPlayer == null) {
                    return;
                }
                androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) exoPlayer;
                // A recorded position is saved only when player.isReleased() is false and the position is
                // above 0.
                if (!player.isReleased()) {
                    long position = player.getCurrentPosition();
                    if (position > 0L) {
                        // An unknown or non-positive duration is saved as 0 rather than as the
                        // player's negative value.
                        long rawDuration = player.getDuration();
                        Long positiveDuration = rawDuration;
                        if (rawDuration <= 0L) {
                            positiveDuration = null;
                        }
                        long durationMs = positiveDuration != null ? positiveDuration.longValue() : 0L;
                        RecordedPlayback recordedPlayback = this.$this_save;
                        recordedPlayback.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamId, "streamId");
                        RecordPositionSaver saver = new RecordPositionSaver(recordedPlayback, streamId, position, durationMs, null);
                        // The save is launched in recordedPlayback.scope and not awaited, so
                        // dispose returns before the position is written.
                        kotlinx.coroutines.BuildersKt.launch(recordedPlayback.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saver);
                        return;
                    }
                }
                return;
            }
            // 116939 is "vod".hashCode()
            if (hashCode != 116939 || !type.equals("vod")) {
                return;
            }
            // savedPosition starts at 0 for both on-demand types and only takes a value from a
            // player below.
            savedPosition = 0L;
        } else {
            savedPosition = 0L;
            if (!type.equals("series")) {
                return;
            }
        }
        long position;
        if (exoPlayer != null) {
            position = ((androidx.media3.exoplayer.ExoPlayer) exoPlayer).getCurrentPosition();
        } else {
            position = 0L;
        }
        // The duration follows the same rule as above: a non-positive reported duration becomes 0,
        // while 3600000 is kept as is.
        long duration;
        if (exoPlayer != null) {
            long rawDuration = ((androidx.media3.exoplayer.ExoPlayer) exoPlayer).getDuration();
            Long positiveDuration = rawDuration;
            if (rawDuration <= 0L) {
                positiveDuration = null;
            }
            if (positiveDuration != null) {
                duration = positiveDuration;
            } else {
                duration = 0L;
            }
        } else {
            duration = 0L;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamId, "streamId");
        // Stays null unless the holder's player exists and is not released.
        ExoPlayer activePlayer = null;
        String streamTitle = this.$streamTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamTitle, "streamTitle");
        // Always true here, because only "vod" and "series" reach this point.
        if (type.equals("vod") || type.equals("series")) {
            // When the position is 0 and the stream is still the selected one, the position is
            // reread from playerHolder's player, but only if that player is not released. Otherwise
            // 0 is saved.
            if (position <= 0L) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((PlayerUiState) playerViewModel.uiState.getValue()).selectedStreamId, streamId)) {
                    ExoPlayer currentPlayer = (ExoPlayer) playerViewModel.get_playerHolder().getValue();
                    if (currentPlayer != null) {
                        androidx.media3.exoplayer.ExoPlayer currentHandle = (androidx.media3.exoplayer.ExoPlayer) currentPlayer;
                        if (!currentHandle.isReleased()) {
                            activePlayer = currentPlayer;
                        }
                        if (activePlayer != null) {
                            position = ((androidx.media3.exoplayer.ExoPlayer) activePlayer).getCurrentPosition();
                            // Example: playerFlow gives position 0, the stream is still selected
                            // and the holder's live player is at 42000 ms, so 42000 is saved; if
                            // the selection has moved on, 0 is saved.
                            savedPosition = position;
                        }
                    }
                }
            } else {
                // A positive position from playerFlow is saved directly, without consulting the
                // holder.
                savedPosition = position;
            }
            playerViewModel.saveWatchProgress(streamId, type, streamTitle, savedPosition, duration, false, false);
        }
    }
}
