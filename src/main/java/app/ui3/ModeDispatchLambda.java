/*
 * Replays one of three composable calls with a boolean and a modifier. mode comes from the
 * constructor's last argument, and any value other than 0 or 1 takes the default branch, which
 * calls a4.t_2.i.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeDispatchLambda implements Function2 {

    public final Modifier content;
    public final boolean state_maybe;
    public final int mode;

    /**
     * The third argument is not kept. mode alone selects the branch.
     */
    public ModeDispatchLambda(boolean col_selected, Modifier content, int i, int mode) {
        this.mode = mode;
        this.state_maybe = col_selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (mode) {
            case 0: {
                // The flags are fixed per branch: updateChangedFlags(1) for modes 0 and 1, and
                // updateChangedFlags(49) for the default. The caller's changed value plays no
                // part.
                int maybeCacheHlsBandwidthStats = RecomposeScopeImplKt.updateChangedFlags(1);
                R9.d_2.i(this.state_maybe, this.content, composer, maybeCacheHlsBandwidthStats);
                return Unit.INSTANCE;
            }
            case 1: {
                int surface_state_surface = RecomposeScopeImplKt.updateChangedFlags(1);
                S4.e_2.B(this.state_maybe, this.content, composer, surface_state_surface);
                return Unit.INSTANCE;
            }
            default: {
                int imageAlignment3 = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier image_q_2_0_ratio = this.content;
                a4.t_2.i(this.state_maybe, image_q_2_0_ratio, composer, imageAlignment3);
                return Unit.INSTANCE;
            }
        }
    }
}
