/*
 * Loads the stream queued in pendingStreamUrl into the player once a surface is ready. With a
 * pending URL and a held, unreleased player, it stops current playback, clears the pending URL,
 * re-enables audio, sets the media, prepares it and starts speed, recovery and position tracking.
 * A failed load resets the switching flag and video routing, logs a redacted message and reports
 * it through failStream.
 */
package app.player2;

import android.content.Context;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import app.network2.NetworkUrls;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class SurfaceReadyCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final boolean playWhenReady;
    public final ExoPlayer player;
    public final PlayerViewModel viewModel;

    public SurfaceReadyCoroutine(ExoPlayer exoPlayer, boolean bl, PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.player = exoPlayer;
        this.playWhenReady = bl;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        return ((SurfaceReadyCoroutine)this.create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SurfaceReadyCoroutine(this.player, this.playWhenReady, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Objects.toString(this.player);
        PlayerViewModel playerViewModel = this.viewModel;
        // The URL is read from the view model when the coroutine runs, not at construction, so
        // whatever was queued last is what gets loaded.
        String string = playerViewModel.pendingStreamUrl;
        if (string != null) {
            ExoPlayer exoPlayer = (ExoPlayer)playerViewModel.get_playerHolder().getValue();
            if (exoPlayer != null) {
                androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer)exoPlayer;
                if (!playerImpl.isReleased()) {
                    // State 1 is Player.STATE_IDLE in Media3; any other state means the player
                    // holds media, so it is stopped before new media is set.
                    if (playerImpl.getPlaybackState() != 1) {
                        playerImpl.getPlaybackState();
                        playerImpl.stop();
                    }
                    NetworkUrls.redactSecrets(string);
                    // Clearing the pending URL before loading means a later run finds nothing
                    // queued and leaves the player alone, even if this load fails.
                    playerViewModel.pendingStreamUrl = null;
                    playerImpl.getTrackSelectionParameters().disabledTrackTypes.contains(1);
                    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters)playerImpl.getTrackSelectionParameters();
                    parameters.getClass();
                    // The player's current parameters are copied into a builder, audio is enabled
                    // and its overrides cleared, and they are applied before the item loads.
                    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                    // Type 1 is C.TRACK_TYPE_AUDIO, so audio disabled or overridden for the
                    // previous stream does not carry over.
                    builder.setTrackTypeDisabled(1, false);
                    builder.clearOverridesOfType(1);
                    playerImpl.setTrackSelectionParameters(builder.build());
                    try {
                        // Local file URLs, matched case-insensitively, go through buildMediaSource
                        // with the view model's httpConfig; every other URL becomes a MediaItem
                        // set on the player.
                        if (kotlin.text.StringsKt.startsWith(string, "file://", true)) {
                            playerImpl.setMediaSource(playerViewModel.buildMediaSource(string, playerViewModel.httpConfig));
                        } else {
                            androidx.media3.common.MediaItem mediaItem = playerViewModel.buildMediaItem(string);
                            ((androidx.media3.common.Player) exoPlayer).setMediaItem(mediaItem);
                        }
                        playerViewModel.getNetworkFactory().getClass();
                        ExoPlayerBuilder.resetVideoRouting();
                        // The switching flag is cleared here before prepare and again in the catch
                        // block, so a successful or failed load leaves it false, except when the
                        // load is cancelled.
                        playerViewModel.isSwitchingStream.set(false);
                        playerImpl.prepare();
                        playerViewModel.applyPlaybackSpeed();
                        playerViewModel.startRecovery();
                        playerViewModel.startPositionTracking();
                    }
                    catch (Exception exception) {
                        if (exception instanceof CancellationException) {
                            // Cancellation is rethrown before any cleanup, so the switching flag
                            // and video routing are not reset in that case.
                            throw exception;
                        }
                        playerViewModel.getNetworkFactory().getClass();
                        ExoPlayerBuilder.resetVideoRouting();
                        playerViewModel.isSwitchingStream.set(false);
                        kotlin.text.Regex credentialPattern = NetworkUrls.credentialPattern;
                        String message = exception.getMessage();
                        // Both the logged text and the user-facing text go through
                        // NetworkUrls.redactSecrets; a null message becomes "unknown error" in the
                        // log.
                        Log.e("PlayerViewModel", "\u274c Error in onSurfaceReady: ".concat(NetworkUrls.redactSecrets(message == null ? "unknown error" : message)));
                        Context context = playerViewModel.getApp();
                        String string2 = exception.getMessage();
                        if (string2 == null) {
                            // With no exception message, the detail comes from a string resource
                            // instead.
                            string2 = playerViewModel.getApp().getString(2131755131);
                            Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(...)");
                        }
                        String string3 = context.getString(2131755405, NetworkUrls.redactSecrets(string2));
                        Intrinsics.checkNotNullExpressionValue((Object)string3, "getString(...)");
                        // The formatted text goes to failStream with the reason code
                        // "surface_prepare_failed" and false as its third argument.
                        playerViewModel.failStream(string3, "surface_prepare_failed", false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
