/*
 * Callback with four behaviours picked by variant, each acting on the PlayerViewModel held in
 * $controller. Variants 0 and 1 are play/pause toggles that read the ExoPlayer out of
 * $activePlayer$delegate at call time and then call pause or resume. Variant 2 and any other value
 * call stopPlayback and then pass that same MutableState and false to StateSetters.setFlag. Every
 * branch returns Unit.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui.state.StateSetters;

public final class PlayerActionTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState $activePlayer$delegate;
    public final PlayerViewModel $controller;

    public PlayerActionTask(PlayerViewModel playerViewModel, androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.$controller = playerViewModel;
        this.$activePlayer$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The player is read on every invocation, so the toggle follows whichever player
                // the state holds at that moment.
                ExoPlayer player = (ExoPlayer) this.$activePlayer$delegate.getValue();
                PlayerViewModel playerViewModel = this.$controller;
                // Variant 0 pauses a player that is playing; a paused or missing one falls through
                // to resume.
                if (player != null && ((androidx.media3.common.Player) player).isPlaying()) {
                    playerViewModel.pause();
                    return unit;
                }
                playerViewModel.resume();
                return unit;
            }
            case 1: {
                ExoPlayer player2 = (ExoPlayer) this.$activePlayer$delegate.getValue();
                PlayerViewModel playerViewModel2 = this.$controller;
                // Variant 1 is the same test written the other way round: a null player or one not
                // playing resumes, otherwise it pauses.
                if (player2 == null || !((androidx.media3.common.Player) player2).isPlaying()) {
                    playerViewModel2.resume();
                    return unit;
                }
                playerViewModel2.pause();
                return unit;
            }
            case 2:
                // stopPlayback runs before setFlag, so the view model is stopped while the state
                // still holds its previous value.
                this.$controller.stopPlayback();
                StateSetters.setFlag(this.$activePlayer$delegate, false);
                return unit;
            default:
                this.$controller.stopPlayback();
                StateSetters.setFlag(this.$activePlayer$delegate, false);
                return unit;
        }
    }
}
