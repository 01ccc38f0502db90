/*
 * Serves as the setup block of a Compose DisposableEffect. When the screen is enabled and visible
 * and auto-play of the next episode is on, it attaches a listener to the current, unreleased
 * player. The listener is a PlayerEventRouter around a TimedLatchCondition, built from the
 * countdown seconds and the source, error and position states. The return value is the effect's
 * dispose result: an object built from the player and listener when a listener was added,
 * otherwise a NoOpAction.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui3.TimedLatchCondition;

public final class PlayerEffectHandler implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final boolean isVisible;
    public final androidx.compose.runtime.MutableState playerRef;
    public final androidx.compose.runtime.MutableState stateRef;
    public final androidx.compose.runtime.MutableState sourceRef;
    public final androidx.compose.runtime.MutableState errorRef;
    public final androidx.compose.runtime.MutableIntState positionRef;

    public PlayerEffectHandler(boolean enabled, boolean visible, androidx.compose.runtime.MutableState playerRef,
                               androidx.compose.runtime.MutableState uiStateRef, androidx.compose.runtime.MutableState currentSourceRef,
                               androidx.compose.runtime.MutableState currentErrorRef,
                               androidx.compose.runtime.MutableIntState lastErrorPositionRef) {
        this.enabled = enabled;
        this.isVisible = visible;
        this.playerRef = playerRef;
        this.stateRef = uiStateRef;
        this.sourceRef = currentSourceRef;
        this.errorRef = currentErrorRef;
        this.positionRef = lastErrorPositionRef;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
        // Read once each time the effect runs. A null player skips registration entirely.
        ExoPlayer player = (ExoPlayer) playerRef.getValue();
        int errorRetryDelaySeconds;
        // The countdown listener needs all three conditions: enabled, visible, and
        // autoPlayNextEpisode in the current ui state.
        boolean isActive = enabled && isVisible && ((PlayerUiState) stateRef.getValue()).autoPlayNextEpisode;

        if (player != null) {
            // Every player in playerRef must be an androidx.media3.exoplayer.ExoPlayer; any other ExoPlayer throws
            // ClassCastException here.
            androidx.media3.exoplayer.ExoPlayer exoPlayerImpl = (androidx.media3.exoplayer.ExoPlayer) player;
            // A released player gets no listener, and neither does an inactive screen.
            if (!exoPlayerImpl.isReleased() && isActive) {
                errorRetryDelaySeconds = ((PlayerUiState) stateRef.getValue()).autoPlayNextCountdownSeconds;
                // Clamps the countdown to at least one second. For example, a setting of 0 or -5
                // becomes 1, while 10 stays 10.
                if (errorRetryDelaySeconds < 1) {
                    errorRetryDelaySeconds = 1;
                }
                androidx.compose.runtime.MutableState mutableState = errorRef;
                androidx.compose.runtime.MutableIntState position = positionRef;
                androidx.compose.runtime.MutableState mutableState2 = sourceRef;

                TimedLatchCondition repeatCondition = new TimedLatchCondition(errorRetryDelaySeconds, mutableState2, mutableState, position);
                PlayerEventRouter playerListener = new PlayerEventRouter(1, repeatCondition);
                exoPlayerImpl.addListener(playerListener);

                // Created only after addListener succeeds, and given the same player and listener
                // that were just paired.
                return new H.e0_2(6, player, playerListener);
            }
        }
        // Reached when the player is null, when it is released, or when isActive is false.
        return new NoOpAction(0);
    }
}
