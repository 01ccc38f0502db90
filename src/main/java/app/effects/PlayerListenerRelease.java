package app.effects;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Ref;

/**
 * DisposableEffect result of the resume seek (CredentialSelectionHandler kind 1): on dispose the
 * seek is marked stopped, so a late state change no longer seeks, and the listener leaves the player.
 */
public final class PlayerListenerRelease implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object stopped;
    public final Object player;
    public final Object listener;

    public PlayerListenerRelease(Object stopped, Object player, Object listener, int kind) {
        this.kind = kind;
        this.stopped = stopped;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        ((Ref.BooleanRef) this.stopped).element = true;
        ExoPlayer exoPlayer = (ExoPlayer) this.player;
        if (!exoPlayer.isReleased()) {
            exoPlayer.removeListener((Player.Listener) this.listener);
        }
    }
}
