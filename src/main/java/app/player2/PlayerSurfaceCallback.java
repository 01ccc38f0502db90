package app.player2;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;

import app.ffmpeg.render.FfmpegVideoRenderer;
import app.logging.Log2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attaches and detaches the surface on both the player and the FFmpeg renderer. Nothing happens
 * when no player is held or the player is released.
 */
public final class PlayerSurfaceCallback implements SurfaceHolder.Callback {
    public final PlayerViewModel viewModel;

    public PlayerSurfaceCallback(PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter((Object)holder, (String)"holder");
        Surface surface = holder.getSurface();
        Intrinsics.checkNotNullExpressionValue((Object)surface, (String)"getSurface(...)");
        ExoPlayer exoPlayer = (ExoPlayer)this.viewModel.get_playerHolder().getValue();
        if (exoPlayer != null) {
            androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer)exoPlayer;
            if (!playerImpl.isReleased()) {
                // The pending stream id is cleared before attaching, even if attaching later
                // fails.
                this.viewModel.pendingStreamId.set(null);
                try {
                    playerImpl = (androidx.media3.exoplayer.ExoPlayer)exoPlayer;
                    // ExoPlayerImpl.setVideoSurface: checks the thread, drops the surface
                    // callbacks, sets the output and reports an unknown size (-1) for the surface.
                    playerImpl.setVideoSurface(surface);
                    FfmpegVideoRenderer activeRequest = this.viewModel.activeRequest;
                    if (activeRequest != null) {
                        // The renderer receives the same surface through a message of type 1
                        // (MSG_SET_VIDEO_OUTPUT), so the renderer and the player share one surface.
                        androidx.media3.exoplayer.PlayerMessage message = playerImpl.createMessage(activeRequest);
                        message.setType(1);
                        message.setPayload(surface);
                        message.send();
                    }
                }
                catch (IllegalStateException illegalStateException) {
                    Log2.warn("\u26a0\ufe0f Could not set ExoPlayer/FFmpeg renderer surface: ", illegalStateException.getMessage(), "PlayerViewModel");
                    return;
                }
                Log.isLoggable((String)"PlayerViewModel", (int)3);
            }
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter((Object)holder, (String)"holder");
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter((Object)holder, (String)"holder");
        ExoPlayer exoPlayer = (ExoPlayer)this.viewModel.get_playerHolder().getValue();
        if (exoPlayer != null) {
            androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer)exoPlayer;
            if (!playerImpl.isReleased()) {
                try {
                    playerImpl = (androidx.media3.exoplayer.ExoPlayer)exoPlayer;
                    // Clearing mirrors surfaceCreated: a null surface (size 0 by 0) and a null
                    // surface message to the renderer.
                    playerImpl.setVideoSurface(null);
                    FfmpegVideoRenderer activeRequest = this.viewModel.activeRequest;
                    if (activeRequest != null) {
                        androidx.media3.exoplayer.PlayerMessage message = playerImpl.createMessage(activeRequest);
                        message.setType(1);
                        message.setPayload(null);
                        message.send();
                    }
                }
                catch (IllegalStateException illegalStateException) {
                    Log2.warn("\u26a0\ufe0f Could not clear ExoPlayer/FFmpeg renderer surface: ", illegalStateException.getMessage(), "PlayerViewModel");
                }
            }
        }
    }
}
