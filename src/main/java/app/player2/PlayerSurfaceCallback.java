package app.player2;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;

import app.ffmpeg.render.FfmpegVideoRenderer;
import app.log.Log2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attaches and detaches the surface on both the player and the FFmpeg renderer. Nothing happens
 * when no player is held or x0 is true.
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
                    playerImpl.c3();
                    playerImpl.Q2();
                    playerImpl.W2(surface);
                    int n;
                    // The surface was already checked as non-null, so n is always -1 here. The
                    // value 0 is used only when clearing in surfaceDestroyed.
                    if (surface == null) {
                        n = 0;
                    } else {
                        n = -1;
                    }
                    playerImpl.K2(n, n);
                    FfmpegVideoRenderer activeRequest = this.viewModel.activeRequest;
                    if (activeRequest != null) {
                        playerImpl.c3();
                        // The renderer receives the same surface through a message sent with d(1),
                        // so the renderer and the player share one surface.
                        n2.m0_2 message = playerImpl.createMessage(activeRequest);
                        message.d(1);
                        message.c(surface);
                        message.b();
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
                    playerImpl.c3();
                    playerImpl.Q2();
                    // Clearing mirrors surfaceCreated: a null surface, a size of 0 by 0, and a
                    // null surface message to the renderer.
                    playerImpl.W2(null);
                    playerImpl.K2(0, 0);
                    FfmpegVideoRenderer activeRequest = this.viewModel.activeRequest;
                    if (activeRequest != null) {
                        playerImpl.c3();
                        n2.m0_2 message = playerImpl.createMessage(activeRequest);
                        message.d(1);
                        message.c(null);
                        message.b();
                    }
                }
                catch (IllegalStateException illegalStateException) {
                    Log2.warn("\u26a0\ufe0f Could not clear ExoPlayer/FFmpeg renderer surface: ", illegalStateException.getMessage(), "PlayerViewModel");
                }
            }
        }
    }
}
