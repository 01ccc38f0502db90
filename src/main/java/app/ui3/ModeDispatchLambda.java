package app.ui3;

/**
 * Picks one of three calls by mode. Modes 0 and 1 pass the flag value 1; any other mode calls
 * a4.t_2.i with 49.
 */
public final class ModeDispatchLambda implements N7.n_2 {

    public final q0.p_2 content;
    public final boolean state_maybe;
    public final int mode;

    public ModeDispatchLambda(boolean col_selected, q0.p_2 content, int i, int mode) {
        this.mode = mode;
        this.state_maybe = col_selected;
        this.content = content;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int mode = this.mode;
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Number) changedArg).intValue();
        switch (mode) {
            case 0: {
                int maybeCacheHlsBandwidthStats = c0.r_2.N(1);
                R9.d_2.i(this.state_maybe, this.content, composer, maybeCacheHlsBandwidthStats);
                return z7.B_2.a;
            }
            case 1: {
                int surface_state_surface = c0.r_2.N(1);
                S4.e_2.B(this.state_maybe, this.content, composer, surface_state_surface);
                return z7.B_2.a;
            }
            default: {
                int imageAlignment3 = c0.r_2.N(49);
                q0.p_2 image_q_2_0_ratio = this.content;
                a4.t_2.i(this.state_maybe, image_q_2_0_ratio, composer, imageAlignment3);
                return z7.B_2.a;
            }
        }
    }
}
